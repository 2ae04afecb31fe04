package app.parking.remote

import api.UniparkApi
import app.data.translation.TranslationDatabaseHolder
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import lt.torvabex.data.local.model.Configuration
import lt.torvabex.data.local.model.Translation
import session.AuthStorage

/**
 * Loads the translations of a country's configuration: the published texts of a language lie at
 * `<staticContentUri><language>.json`; each load keeps a copy in the translation database, which
 * answers when the texts cannot be fetched. Also keeps the language last used.
 */
class ConfigurationLoader(
    private val api: UniparkApi,
    private val translationDao: TranslationDatabaseHolder,
    val preferences: AuthStorage,
) {
    /** The same settings, under the name RefreshCoroutine reads them by. */
    val dataStore: AuthStorage
        get() = preferences

    /**
     * The language to use when the user's preferred one is not offered: the language last used,
     * else the device's, when the configuration offers it, else its first language.
     */
    fun loadDefaultLanguage(configuration: Configuration): String {
        val languages = configuration.languages
        return listOf(preferences.getString("last_used_language"), Locale.getDefault().language)
            .firstOrNull { it in languages } ?: languages.firstOrNull() ?: "en"
    }

    fun getDefaultLanguage(configuration: Configuration): String = loadDefaultLanguage(configuration)

    fun loadLanguageFor(configuration: Configuration): String = loadDefaultLanguage(configuration)

    /**
     * The texts of [languageCode] in the configuration's project, key to text. Fetched texts
     * replace the stored copy; when fetching fails the stored copy answers, and null means there
     * is none.
     */
    suspend fun loadTranslations(configurationId: Configuration, languageCode: String): Map<String, String>? {
        val projectId = configurationId.projectId
        return try {
            val texts = api.fetchUrlData(configurationId.staticContentUri + languageCode + ".json")
            translationDao.deleteTranslations(languageCode, projectId)
            translationDao.insertAll(texts.map { (key, value) ->
                Translation("$projectId/$languageCode/$key", projectId, languageCode, key, value)
            })
            texts
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            translationDao.getTranslations(languageCode, projectId).associate { it.key to it.value }.ifEmpty { null }
        }
    }

    suspend fun getTranslations(configuration: Configuration, languageCode: String): Map<String, String>? =
        loadTranslations(configuration, languageCode)

    fun saveLanguage(languageCode: String) {
        preferences.putValue("last_used_language", languageCode)
    }

    fun cacheLanguage(languageCode: String) = saveLanguage(languageCode)

    fun setLastUsedLanguage(languageCode: String) = saveLanguage(languageCode)
}
