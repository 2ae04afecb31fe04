package a5

/** Play services' sign-in options. */
typealias a_2 = com.google.android.gms.signin.SignInOptions
