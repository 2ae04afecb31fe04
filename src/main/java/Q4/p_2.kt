package Q4

/** Play services' location API client. */
typealias p_2 = com.google.android.gms.internal.location.zzdz
