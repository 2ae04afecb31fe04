/*
 * Carries the configuration response and copies it field for field into the local Configuration
 * model. projectId, languages and staticContentUri must be present, while countryCode and
 * lastPublished may be null.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.Configuration
import java.util.Date

data class ConfigurationDto(
    val countryCode: String?,
    val projectId: String,
    val languages: List<String>,
    val staticContentUri: String,
    val lastPublished: Date?,
    val showTranslationKeysOnNotFound: Boolean
) {
    fun toData(): Configuration {
        return Configuration(
            countryCode = countryCode,
            projectId = projectId,
            languages = languages,
            staticContentUri = staticContentUri,
            lastPublished = lastPublished,
            showTranslationKeysOnNotFound = showTranslationKeysOnNotFound
        )
    }
}
