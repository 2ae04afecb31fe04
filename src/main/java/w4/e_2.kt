package w4

/** Play services' Google Sign-In API client (built from ClientSettings and GoogleSignInOptions). */
typealias e_2 = com.google.android.gms.auth.api.signin.internal.zbe
