package t4

/** Play services' auth proxy options. */
typealias b_2 = com.google.android.gms.auth.api.AuthProxyOptions
