package y4

/** com.google.android.gms.common.api.internal.ConnectionCallbacks. */
typealias g_2 = com.google.android.gms.common.api.internal.ConnectionCallbacks
