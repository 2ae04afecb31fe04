/*
 * Resumes one suspended continuation from four kinds of callback: a call response, a call failure,
 * a completed task and an Expected result. Each path ends in exactly one resumeWith or
 * continuation.i call.
 */
package app.consent

import com.mapbox.bindgen.Expected
import com.mapbox.common.geofencing.GeofencingUtilsUserConsentResponseCallback
import retrofit2.HttpException
import oa.i
import ge.*
import Md.*

class ContinuationCallback(@JvmField val continuation: oa.h_2<Any?>) :
    GeofencingUtilsUserConsentResponseCallback, ge.g_2<Any?>, d5.d_2<Any?> {

    override fun d(call: ge.d_2<Any?>, response: ge.M_2<Any?>) {
        // A response whose a.L is false becomes a failure that wraps the whole response in
        // retrofit2's HttpException.
        if (response.a.L) {
            this.continuation.resumeWith(Result.success(response.b))
            return
        }
        this.continuation.resumeWith(Result.failure(HttpException(response)))
    }

    override fun e(task: d5.i_2<Any?>) {
        val exception = task.exception
        if (exception == null) {
            // A canceled task without an exception goes to continuation.i(null) rather than
            // resumeWith.
            if (task.isCanceled) {
                continuation.i(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

    override fun k(call: ge.d_2<Any?>, t: Throwable) {
        this.continuation.resumeWith(Result.failure(t))
    }

    override fun run(expected: Expected<*, *>) {
        // The Expected's error value is delivered as the successful result.
        continuation.resumeWith(Result.success(expected.error))
    }
}
