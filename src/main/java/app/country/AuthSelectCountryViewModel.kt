/*
 * Holds the country-selection screen's state, which is the selected country code and the loaded
 * settings, in stateHolder. That state starts from whatever is saved under "safe_state" and is
 * written back under the same key after every change. Screen input arrives through onEvent. The
 * two suspend methods send one-off events into eventChannel, which the screen collects through
 * eventFlow.
 */
package app.country

import app.parking.remote.ParkingRepository
import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandle
import h0.b0_2
import app.nav.destinations.BaseViewModel
import lt.torvabex.presentation.auth.select_country.data.AuthSelectCountryState
import ra.J_2
import ra.O_2
import ra.k
import app.country.events.AuthSelectCountryEvent
import app.country.events.CountrySelected
import app.country.events.SettingsLoaded
import app.country.events.Confirm
import androidx.lifecycle.*
import app.ui.event.CountryChanged
import app.ui.event.LogAuthEvent
import lt.torvabex.data.local.model.Settings

class AuthSelectCountryViewModel(
    val settingsRepository: ParkingRepository,
    private val context: Application,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {
    /**
     * Starts from the state saved under "safe_state" if there is one; otherwise it starts from an
     * empty state whose three fields are all null.
     */
    val stateHolder =
        h0.d_2.R(
            savedStateHandle.get<AuthSelectCountryState>("safe_state")
                ?: AuthSelectCountryState(null, null, null),
            h0.O_2.x,
        )
    private val eventChannel: O_2 = k.b(0, 7, null)
    /**
     * The screen collects this flow. Only onUserIdLoaded and updateSettings emit into the channel
     * behind it.
     */
    val eventFlow = J_2(eventChannel)

    fun onEvent(event: AuthSelectCountryEvent) {
        when (event) {
            is CountrySelected -> {
                // countryCode is set on the settings object taken from the current state before
                // the copy is made. If no settings are loaded yet, only selectedCountry changes.
                val settings = (stateHolder.value as AuthSelectCountryState).settings
                settings?.countryCode = event.countryCode
                stateHolder.value =
                    (stateHolder.value as AuthSelectCountryState).copy(
                        selectedCountry = event.countryCode,
                        settings = settings,
                    )
                // Writes the new state back under the key read at construction, so a state holder
                // built later from this handle starts from this selection.
                savedStateHandle.b(stateHolder.value, "safe_state")
            }

            is SettingsLoaded -> {
                val state = stateHolder.value as AuthSelectCountryState
                val sysCountry = event.settings?.availableCountries
                val tel = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // An Android TelephonyManager property giving the registered network's ISO country
                // code in lower case. It may be empty or unavailable.
                val countryCode = tel.networkCountryIso
                // The network country is used only when it is one of the available countries
                val defaultCountryCode =
                    if (sysCountry != null) {
                        // The check is an exact match against each available country's name. For
                        // example, a network code of "ee" is kept only if some country is named
                        // "ee". With no match, a null code or a null list, DefaultCountryCode is
                        // used.
                        if (sysCountry.firstOrNull { it.name == countryCode } == null || countryCode == null) {
                            DefaultCountryCode
                        } else {
                            countryCode
                        }
                    } else {
                        DefaultCountryCode
                    }
                // Both fields are replaced, so a SettingsLoaded event with null settings clears
                // any settings held before.
                stateHolder.value = state.copy(selectedCountry = defaultCountryCode, settings = event.settings)
                savedStateHandle.b(stateHolder.value, "safe_state")
            }

            Confirm -> {
                // Runs ConfirmCountryCoroutine with this view model through launchRequest. The
                // state is not changed here.
                launchRequest(block = ConfirmCountryCoroutine(this, null))
            }
        }
    }

    /** The user the loaded settings belong to has signed in: the screen has the activity log it. */
    suspend fun onUserIdLoaded(userId: String) {
        eventChannel.emit(LogAuthEvent(userId))
    }

    /**
     * The confirmed country's settings are loaded: the state keeps them and the screen hands them
     * to the activity as the country change, which goes on to the country's terms.
     */
    suspend fun updateSettings(settings: Settings) {
        // selectedCountry follows the settings' own countryCode, which replaces whatever the user
        // picked last.
        stateHolder.value = stateHolder.value.copy(selectedCountry = settings.countryCode, settings = settings)
        savedStateHandle.b(stateHolder.value, "safe_state")
        // A null country code or language becomes an empty string in the event, while the full
        // settings object is still passed along.
        eventChannel.emit(CountryChanged(settings.countryCode.orEmpty(), settings.preferredLanguage.orEmpty(), settings))
    }

    companion object {
        private const val DefaultCountryCode: String = "lv"
    }
}
