package C4

/** Play services' telemetry logging API client. */
typealias d_2 = com.google.android.gms.common.internal.service.zap
