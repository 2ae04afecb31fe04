package E2

import Md.C
import android.provider.Settings
import app.network.HeaderInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * HeaderInterceptor's step for the account calls (@AuthController): like the sign-in request
 * (AuthController's device_id parameter), they name the device, by its ANDROID_ID.
 */
class DataSyncAction(
    private val builder: Request.Builder,
    private val interceptor: HeaderInterceptor,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deviceId = withContext(Dispatchers.IO) {
            Settings.Secure.getString(interceptor.context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        if (deviceId != null) builder.C("device_id", deviceId)
    }
}
