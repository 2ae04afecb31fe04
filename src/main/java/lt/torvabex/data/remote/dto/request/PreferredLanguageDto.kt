/*
 * Wraps one non-null preferred language string as a value.
 */
package lt.torvabex.data.remote.dto.request

data class PreferredLanguageDto(
    val preferredLanguage: String,
)
