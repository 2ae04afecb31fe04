package y4

/** com.google.android.gms.common.api.internal.OnConnectionFailedListener. */
typealias h_2 = com.google.android.gms.common.api.internal.OnConnectionFailedListener
