package y4

/** com.google.android.gms.common.api.Api.Client. */
typealias c_2 = com.google.android.gms.common.api.Api.Client
