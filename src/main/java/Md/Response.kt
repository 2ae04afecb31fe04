package Md

typealias Response = okhttp3.Response

/** Response.isSuccessful under its obfuscated name. */
val okhttp3.Response.L: Boolean
    get() = isSuccessful
