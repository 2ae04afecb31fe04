package request

import com.google.android.gms.common.util.Clock

/**
 * The app's translations, one instance for all screens and services (AppComponent case 6): the
 * texts of the current language by key, as loaded from the server's translation configuration.
 */
class RequestBuilder {
    /** Prefix of the keys looked up; AppComponent sets it empty. */
    var baseUrl: String = ""

    /** Time source of the holder. */
    var clock: Clock? = null

    /** The loaded texts by key; empty until translations were loaded. */
    var translations: Map<String, String> = emptyMap()

    val data: Map<String, String>
        get() = translations

    /** The text for [key]; without one, [key] itself when [keepOriginal], else null. */
    fun getTranslation(key: String, keepOriginal: Boolean): String? =
        translations[baseUrl + key]?.takeIf { it.isNotEmpty() } ?: if (keepOriginal) key else null

    /** As [getTranslation], with "" in place of null. */
    fun translate(key: String, keepOriginal: Boolean): String = getTranslation(key, keepOriginal) ?: ""
}
