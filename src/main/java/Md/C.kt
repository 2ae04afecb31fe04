package Md

import okhttp3.Request

/** OkHttp's Request.Builder.header(name, value) under its obfuscated name. */
fun Request.Builder.C(name: String, value: String): Request.Builder = header(name, value)
