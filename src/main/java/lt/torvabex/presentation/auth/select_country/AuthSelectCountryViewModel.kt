package lt.torvabex.presentation.auth.select_country

import countryevents.ContinueClicked
import countryevents.CountrySelected
import countryevents.SelectCountryEvent
import countryevents.SettingsLoaded
import base.BaseViewModel
import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import repository.SettingsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.presentation.auth.select_country.data.AuthSelectCountryState

class AuthSelectCountryViewModel(
    private val context: Application,
    private val savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository,
) : BaseViewModel(savedStateHandle) {

    companion object {
        private const val STATE_KEY = "safe_state"
    }

    /**
     * Restores the state saved under STATE_KEY, so the selection survives process recreation.
     */
    val state = mutableStateOf(
        savedStateHandle.get<AuthSelectCountryState>(STATE_KEY)
            ?: AuthSelectCountryState(null, null, null),
    )

    val events = MutableSharedFlow<Any>().asSharedFlow()

	fun handleEvent(event: SelectCountryEvent) {
        val currentState = state
        val storedState = savedStateHandle
        when (event) {
            is CountrySelected -> {
                // This is the same Settings object held in state, changed in place. When settings
                // are still null, only country is updated.
                val newSettings = currentState.value.settings
                newSettings?.countryCode = event.country
                currentState.value = currentState.value.copy(
                    settings = newSettings,
                    country = event.country,
                )
                // Every change is written back to the saved state so it can be restored later.
                storedState[STATE_KEY] = currentState.value
            }

            is SettingsLoaded -> {
                val newSettings = event.settings
				val availableCountries =
					newSettings?.availableCountries
				val tm =
					context.getSystemService(
						Context.TELEPHONY_SERVICE,
					) as TelephonyManager
				// The network country ISO is compared against each available country's name.
				val iso = tm.networkCountryIso
				val venueCountry =
					availableCountries
						?.firstOrNull {
							it.name == iso
						}
						?.name
                currentState.value = currentState.value.copy(
                    settings = newSettings,
					country = venueCountry ?: "lv",
                )
                storedState[STATE_KEY] = currentState.value
            }

            ContinueClicked -> {
                launchSafe { onContinue() }
            }
        }
    }
}
