package lt.torvabex.presentation.core.country_edit

import countryactions.loadCountries
import countryactions.searchCountries
import countryactions.selectCountry
import countryevents.CountryEditEvent
import countryevents.SearchCountries
import countryevents.SelectCountry
import base.BaseViewModel
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import repository.SettingsRepository

class CountryEditViewModel(
    context: Application,
    savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository
) : BaseViewModel(savedStateHandle) {
    private val context = context
    private val eventChannel = MutableSharedFlow<CountryEditEvent>()
    private val eventFlow = eventChannel.asSharedFlow()

    fun onEvent(event: CountryEditEvent) {
        when (event) {

            is SelectCountry -> {
                // Selecting a country also reloads the country list once the request queue
                // completes; the selection itself runs in the success callback.
                launchRequest(
                    onQueueComplete = { context.loadCountries() },
                    onSuccess = { context.selectCountry(event.country) }
                )
            }
            is SearchCountries -> {
                // Search passes no queue-complete step, so the country list is not reloaded after
                // a query.
                launchRequest(
                    onSuccess = { context.searchCountries(event.query) }
                )
            }
        }
    }
}
