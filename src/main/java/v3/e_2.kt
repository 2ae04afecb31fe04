package v3

import okhttp3.Call
import okhttp3.OkHttpClient

/** The call factory ImageLoader.Builder.build() makes when none was set: a new OkHttpClient. */
object e_2 {
    @JvmField
    val d: () -> Call.Factory = { OkHttpClient() }
}
