package http

import okhttp3.OkHttpClient

/** The OkHttpClient of [builder] (OkHttpClient(builder)). */
fun RetrofitClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()
