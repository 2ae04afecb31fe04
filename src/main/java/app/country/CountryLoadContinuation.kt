/*
 * Loads the selected country's settings, configuration and translations into
 * AuthSelectCountryViewModel, and switches the language for LanguageEditViewModel.
 * loadCountryConfiguration fetches the settings DTO, hands its user id off in a coroutine, and
 * finds the matching configuration. It then resolves a language, applies translations, and writes
 * the settings back. updateLanguage loads translations first and acts only when they exist: it
 * applies them, persists and caches the language, records the project id, updates screen state and
 * emits LanguageChanged. Both are suspend functions and must be called from a coroutine.
 */
package app.country

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.b
import app.action.LanguageChanged
import app.languageedit.LanguageEditViewModel
import app.ui.support.AppHelper
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.Configuration

internal suspend fun loadCountryConfiguration(viewModel: AuthSelectCountryViewModel) {
    // With no country selected, the settings fetch and the configuration lookup both use "lv".
    val countryCode = viewModel.stateHolder.value.selectedCountry ?: "lv"
    val settings = viewModel.settingsRepository.fetchSettingsDto(
        country = countryCode,
    )

    // Passes the loaded user id on in the background
    val userId = settings.userId
    // Launched in viewModelScope, so onUserIdLoaded runs apart from this function and still runs
    // when the configuration lookup below returns early.
    viewModel.viewModelScope.launch {
        viewModel.onUserIdLoaded(userId)
    }

    val configurations = viewModel.configurationRepository.getConfigurations()
    // A null list, or no configuration whose countryCode matches, ends the function here, so the
    // settings are never updated.
    val selectedConfig =
        configurations?.find {
            it.countryCode == countryCode
        } ?: return

    // Prefer the language from settings, otherwise ask the loader for one
    var languageCode = AppHelper.resolveLanguage(
        configurationApp = selectedConfig,
        language = settings.preferredLanguage,
    ) ?: viewModel.configurationLoader.loadLanguageFor(configuration = selectedConfig)
    // Storing the resolved code on the DTO makes updateSettings below persist it, even when
    // translations fail to load.
    settings.preferredLanguage = languageCode
    val translations = viewModel.configurationLoader.loadTranslations(
        configurationId = selectedConfig,
        languageCode = languageCode,
    )

    // Null translations skip saving the project id and applying them, but the settings are still
    // updated below.
    if (translations != null) {
        viewModel.configurationRepository.saveLastProjectId(selectedConfig.projectId)
        viewModel.applyTranslations(
            language = languageCode,
            translations = translations,
            showKeysOnNotFound = selectedConfig.showTranslationKeysOnNotFound,
        )
    }

    // The country list is copied from the current state rather than kept from the fetched DTO, and
    // terms agreement is reset to false before the save.
    settings.availableCountries = viewModel.stateHolder.value.settings?.availableCountries
    settings.agreedToTerms = false
    viewModel.updateSettings(settings)
}

internal suspend fun updateLanguage(
    viewModel: LanguageEditViewModel,
    configuration: Configuration,
    languageCode: String,
) {
    // Returning here on null leaves state, preferences, cache and events untouched.
    val translations = viewModel.configurationLoader.loadTranslations(
        configurationId = configuration,
        languageCode = languageCode,
    ) ?: return

    viewModel.applyTranslations(
        language = languageCode,
        translations = translations,
        showKeysOnNotFound = configuration.showTranslationKeysOnNotFound,
    )
    viewModel.settingsRepository.updatePreferredLanguage(languageCode)

    viewModel.configurationLoader.cacheLanguage(languageCode = languageCode)
    viewModel.configurationRepository.saveLastProjectId(configuration.projectId)

    // Update the screen state and keep it in the saved state
    val languageState = viewModel.state
    val countries = viewModel.savedStateHandle
    // With no state holder, the state update is skipped but the event below is still emitted.
    languageState?.let { stateHolder ->
        stateHolder.value = stateHolder.value.copy(
            languageId = languageCode,
        )
        countries?.b(stateHolder.value, "safe_state")
    }

    // Report the language change
    viewModel.eventChannel.emit(LanguageChanged(languageId = languageCode))
}
