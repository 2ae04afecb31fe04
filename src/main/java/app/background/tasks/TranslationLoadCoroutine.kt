/*
 * Switches the app to another country from one of two owners. Each switchCountry fetches settings
 * for the country and finds the matching configuration. It then resolves and saves a language,
 * applies any translations, and stores the project id and temporary country before reporting the
 * result. The main view model also toggles loading and sends a CountryChanged effect, while the
 * settings view model emits SettingsUpdated. TranslationLoadCoroutine selects one by kind.
 */
package app.background.tasks

import android.provider.Settings.Secure
import app.ui.base.LoadingChanged
import app.ui.base.LogException
import app.ui.base.onEvent
import app.ui.event.CountryChanged
import app.ui.dialog.SettingsViewModel
import app.ui.settings.state.SettingsUpdated
import app.ui.support.AppHelper
import events.AppUiState
import lt.torvabex.data.local.model.LoggingProperties
import lt.torvabex.data.local.type.LogExceptionType

internal suspend fun MainActivityViewModel.switchCountry(countryCode: String) {
    // Loading is switched on first and switched off below when no configuration matches.
    onEvent(LoadingChanged(true))
    val settings = settingsRepository.fetchSettingsDto(countryCode)
    // When there are no configurations, the switch stops here without any further step.
    val configurations = configurationRepository.getConfigurations() ?: return
    // If several configurations share the country code, the first one wins.
    val configuration = configurations.firstOrNull { it.countryCode == countryCode }
    if (configuration == null) {
        onEvent(LoadingChanged(false))
        // A missing configuration posts a server error and logs MISSING_CONFIGURATION with the
        // device's ANDROID_ID.
        post(AppUiState.Error("general_error_server"))
        val androidId = Secure.getString(context.contentResolver, Secure.ANDROID_ID)
        onEvent(
            LogException(
                LoggingProperties(androidId),
                LogExceptionType.MISSING_CONFIGURATION,
            ),
        )
        return
    }
    // Same fallback as at startup: the configuration's default language is used only when
    // resolution gives null.
    val language = AppHelper.resolveLanguage(configuration, settings.preferredLanguage)
        ?: configurationLoader.loadDefaultLanguage(configuration)
    settings.preferredLanguage = language
    // The language is saved before translations are loaded, so it is kept even when none are
    // found.
    configurationLoader.saveLanguage(language)
    val translations = configurationLoader.loadTranslations(configuration, language)
    // Null translations only skip applying them, and the project id and country are still saved.
    if (translations != null) {
        applyTranslations(language, translations, configuration.showTranslationKeysOnNotFound)
    }
    configurationRepository.saveLastProjectId(configuration.projectId)
    configurationLoader.preferences.putValue("temporary_country", countryCode)
    // The effect carries the fetched settings with preferredLanguage already replaced by the
    // resolved language.
    sendEffect(CountryChanged(countryCode, language, settings))
}

/**
 * Same steps as the main view model's switch, but with no loading events, and the result goes to
 * eventChannel instead of an effect.
 */
internal suspend fun SettingsViewModel.switchCountry(countryCode: String) {
    val settings = settingsRepository.fetchSettingsDto(countryCode)
    val configurations = configurationRepository.getConfigurations() ?: return
    val configuration = configurations.firstOrNull { it.countryCode == countryCode }
    if (configuration == null) {
        post(AppUiState.Error("general_error_server"))
        val androidId = Secure.getString(context.contentResolver, Secure.ANDROID_ID)
        onEvent(
            LogException(
                LoggingProperties(androidId),
                LogExceptionType.MISSING_CONFIGURATION,
            ),
        )
        return
    }
    val language = AppHelper.resolveLanguage(configuration, settings.preferredLanguage)
        ?: configurationLoader.loadDefaultLanguage(configuration)
    settings.preferredLanguage = language
    configurationLoader.saveLanguage(language)
    val translations = configurationLoader.loadTranslations(configuration, language)
    if (translations != null) {
        applyTranslations(language, translations, configuration.showTranslationKeysOnNotFound)
    }
    configurationRepository.saveLastProjectId(configuration.projectId)
    configurationLoader.preferences.putValue("temporary_country", countryCode)
    eventChannel.emit(
        SettingsUpdated(
            countryCode = countryCode,
            language = language,
            settings = settings,
        ),
    )
}

/**
 * A country switch above as the block of a request: [kind] 1 is the settings screen's, any other
 * the main view model's, each for [countryCode].
 */
class TranslationLoadCoroutine(
    private val owner: Any,
    private val countryCode: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * Only kind 1 selects the settings screen, and any other value, such as 0 or 2, selects the
     * main view model. An owner of the wrong type throws ClassCastException.
     */
    override suspend fun invoke(): Any? = when (kind) {
        1 -> (owner as SettingsViewModel).switchCountry(countryCode)
        else -> (owner as MainActivityViewModel).switchCountry(countryCode)
    }
}
