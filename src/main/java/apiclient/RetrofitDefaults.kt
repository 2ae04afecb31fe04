package apiclient

import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Retrofit's platform defaults (its default call adapter and converter factories). Retrofit.Builder
 * appends them to every Retrofit it builds, so the lists given here stay empty and FingerprintHost
 * lets the builder add them.
 */
object RetrofitDefaults {
    /** The platform Retrofit runs on; the builder detects it itself. */
    val platform: Any? = null

    val callAdapters: Defaults = Defaults

    object Defaults {
        fun forPlatform(@Suppress("UNUSED_PARAMETER") platform: Any?): List<CallAdapter.Factory> = emptyList()

        fun defaultConverters(): List<Converter.Factory> = emptyList()
    }
}
