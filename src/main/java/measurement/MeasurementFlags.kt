package measurement

/** The measurement service's flag names. */
object MeasurementFlags {
    const val TRIGGERS_AVAILABLE_FLAG = "measurement.rb.attribution.app_receiver_triggers_available"
}
