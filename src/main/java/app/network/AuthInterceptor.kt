package app.network

import app.retry.ApiHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a call at once when the device has no network, with the IOException that ApiHelper
 * answers by sending the request again once the device is back online.
 */
class AuthInterceptor(private val apiHelper: ApiHelper) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!apiHelper.isOnline()) throw IOException("No internet connection")
        return chain.proceed(chain.request())
    }
}
