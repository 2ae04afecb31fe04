package Nd

/** OkHttp's assertionsEnabled flag (internal in OkHttp's Util): worked out as OkHttp does. */
object e_2 {
    @JvmField
    val a: Boolean = okhttp3.OkHttpClient::class.java.desiredAssertionStatus()
}
