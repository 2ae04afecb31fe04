/*
 * Runs the main view model's startup in order. It prepares, reads the stored settings and
 * optionally reports an auth event. It then picks a country and its configuration and resolves and
 * stores a language. Finally it applies language and settings, initializes, and starts loading all
 * configurations in the background.
 */
package app.background.tasks

import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.viewModelScope
import app.parking.remote.ConfigurationRepository
import app.ui.event.LogAuthEvent
import app.ui.support.AppHelper
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.Configuration
import lt.torvabex.data.local.model.Settings

internal suspend fun MainActivityViewModel.startupFlow(reportTerms: Boolean) {
    prepareStartup()
    val settings: Settings = settingsRepository.fetchSettings()
    // The auth event is sent only when the caller asks for it and the user has agreed to the
    // terms.
    if (reportTerms && settings.agreedToTerms) {
        sendEffect(LogAuthEvent(settings.userId))
    }
    val configurationRepository: ConfigurationRepository = configurationRepository
    // The stored country code wins, and the device's network country is consulted only when it is
    // null.
    val countryCode = settings.countryCode ?: run {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The network country is used when it has a configuration; otherwise the fallback country is "lv".
        telephony.networkCountryIso?.takeIf { configurationRepository.findConfigurationByCountry(it) != null } ?: "lv"
    }
    val configuration: Configuration? = configurationRepository.findConfigurationByCountry(countryCode)
    finishConfigurationStep()
    // A language resolved from the configuration and the stored preference is used first. Only
    // when that is null is the configuration's default language loaded.
    val language = AppHelper.resolveLanguage(configuration, settings.preferredLanguage)
        ?: configurationLoader.loadDefaultLanguage(configuration!!)
    settings.preferredLanguage = language
    val resolvedLanguage = settings.preferredLanguage

    applyLanguage(configuration, resolvedLanguage)
    // true here is the same value a non-forced refreshSettings passes.
    applySettings(settings, true)
    configuration?.countryCode?.let { loadConfigurationsFor(it) }
    initialize()
    // Launched in viewModelScope, so startupFlow returns without waiting for the configurations to
    // load.
    viewModelScope.launch {
        loadAllConfigurations()
    }
}
