/*
 * Extensions on LocationRequest.Builder set priority and accurate-location waiting as write-only
 * properties, chain granularity and minimum update distance, and build the request with a().
 */
package U4

import com.google.android.gms.location.LocationRequest

/** com.google.android.gms.location.LocationRequest.Builder. */
typealias m_2 = LocationRequest.Builder

/** The priority (setPriority). */
var LocationRequest.Builder.a: Int
    /**
     * A read throws UnsupportedOperationException, and the hidden deprecation stops Kotlin callers
     * from compiling one.
     */
    @Deprecated("write-only", level = DeprecationLevel.HIDDEN) get() = throw UnsupportedOperationException()
    set(value) {
        setPriority(value)
    }

/** build(). */
fun LocationRequest.Builder.a(): LocationRequest = build()

/** setGranularity(granularity). */
fun LocationRequest.Builder.b(granularity: Int): LocationRequest.Builder = setGranularity(granularity)

/** setMinUpdateDistanceMeters(meters). */
fun LocationRequest.Builder.d(meters: Float): LocationRequest.Builder = setMinUpdateDistanceMeters(meters)

/** Whether to wait for an accurate location (setWaitForAccurateLocation). */
var LocationRequest.Builder.h: Boolean
    /**
     * Write-only in the same way as the priority property.
     */
    @Deprecated("write-only", level = DeprecationLevel.HIDDEN) get() = throw UnsupportedOperationException()
    set(value) {
        setWaitForAccurateLocation(value)
    }
