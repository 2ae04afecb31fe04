package L4

/** Play services' auth proxy API client. */
typealias e_2 = com.google.android.gms.internal.auth.zzbe
