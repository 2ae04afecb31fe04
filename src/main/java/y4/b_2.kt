package y4

import com.google.android.gms.common.api.Api

/** com.google.android.gms.common.api.Api.ApiOptions. */
object b_2 {
    /** Api.ApiOptions.NO_OPTIONS. */
    @JvmField
    val D: Api.ApiOptions.NoOptions = Api.ApiOptions.NO_OPTIONS
}
