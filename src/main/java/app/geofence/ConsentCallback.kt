package app.geofence

import com.mapbox.bindgen.Expected
import com.mapbox.common.geofencing.GeofencingUtilsUserConsentResponseCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] with the error of a geofencing consent change, or null when it succeeded. */
class ConsentCallback(private val continuation: Continuation<Any?>) : GeofencingUtilsUserConsentResponseCallback {
    override fun run(expected: Expected<*, *>) {
        continuation.resume(expected.error)
    }
}
