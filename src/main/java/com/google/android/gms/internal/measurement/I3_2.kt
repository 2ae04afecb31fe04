package com.google.android.gms.internal.measurement

/**
 * Stand-in for the measurement flag holder that the receiver touches before it reads the
 * triggers flag (DispatchReceiver case 2); the stand-in's flags (measurement.MeasurementService
 * .Config) need no loading, so there is nothing to prepare.
 */
object I3_2 {
    @JvmStatic
    fun a() = Unit
}
