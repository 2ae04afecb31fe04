/*
 * Adjusts the builder of each outgoing request, runs one or two blocking steps on that builder,
 * and then proceeds with the rebuilt request.
 */
package app.network

import Ba.ActionContinuation
import E2.DataSyncAction
import Ea.AuthStorage
import La.RefreshToken
import okhttp3.Interceptor
import Md.C
import Md.Response
import android.content.Context
import ge.Invocation
import oa.runBlocking

class HeaderInterceptor(val context: Context, val sharedPrefs: AuthStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // Add headers based on URL host
        val url = request.url
        // Hosts containing mapbox get the plain JSON value, and a path with a device-logs segment
        // gets no Content-Type call here. Any other request gets the JSON:API type.
        if (url.host.contains("mapbox")) {
            builder.C("Content-Type", "application/json")
        } else {
            if (!url.pathSegments.contains("device-logs")) {
                builder.C("Content-Type", "application/vnd.api+json")
            }
        }

        builder.C("Accept", "application/vnd.api+json")

        // Runs on every request, blocking this thread, before the annotation check.
        runBlocking(block = ActionContinuation(builder, this))

        val invocation: Invocation? = request.tag(Invocation::class.java)
        // Runs only for methods annotated @RefreshToken, so requests without an Invocation tag
        // skip it.
        if (invocation?.method()?.getAnnotation(RefreshToken::class.java) != null) {
            runBlocking(block = DataSyncAction(builder, this))
        }

        return chain.proceed(builder.build())
    }
}
