package y4

/** com.google.android.gms.common.api.Api.ApiOptions.NoOptions. */
typealias a_2 = com.google.android.gms.common.api.Api.ApiOptions.NoOptions
