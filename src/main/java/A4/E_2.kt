package A4

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.common.internal.Preconditions

/** Statics of play-services-base merged into one class (Preconditions, ApiExceptionUtil). */
object E_2 {
    /** Preconditions.checkNotNull(reference). */
    @JvmStatic
    fun <T : Any> g(reference: T?): T = Preconditions.checkNotNull(reference)

    /** ApiExceptionUtil.fromStatus(status). */
    @JvmStatic
    fun k(status: Status): ApiException = ApiExceptionUtil.fromStatus(status)
}
