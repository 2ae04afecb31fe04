package A4

/** Play services' telemetry logging options. */
typealias q_2 = com.google.android.gms.common.internal.TelemetryLoggingOptions
