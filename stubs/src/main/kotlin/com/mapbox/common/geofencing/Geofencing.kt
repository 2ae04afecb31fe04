// Stand-in for Mapbox common's geofencing consent API (not served by any registry): GeofencingUtils keeps the
// user's consent in this process and answers each change with a success.
package com.mapbox.common.geofencing

import com.mapbox.bindgen.Expected

class GeofencingError(val type: String, val message: String) {
    override fun toString(): String = "GeofencingError(type=$type, message=$message)"
}

fun interface GeofencingUtilsUserConsentResponseCallback {
    fun run(expected: Expected<*, *>)
}

object GeofencingUtils {
    @Volatile
    private var consent = false

    @JvmStatic
    fun getUserConsent(): Boolean = consent

    @JvmStatic
    fun setUserConsent(isConsentGiven: Boolean, callback: GeofencingUtilsUserConsentResponseCallback) {
        consent = isConsentGiven
        callback.run(Expected.success<GeofencingError, com.mapbox.bindgen.None>(com.mapbox.bindgen.None))
    }
}
