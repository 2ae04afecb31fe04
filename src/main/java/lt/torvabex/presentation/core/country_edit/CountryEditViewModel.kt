/*
 * Backs the country picker, with its list and pick results held in CountryEditStore, which is
 * reached without an instance, rather than in the view model. bindSettings must run first: it
 * copies the user's available countries into the store and loads them, and only after that do
 * search and pick events have a list to work on. Each event becomes a launchRequest whose block
 * calls an extension action on the Application context. Results reach the screen only through the
 * store's countries and changes flows.
 */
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
import countryactions.CountryEditStore
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.model.Country
import app.ui.event.PreferenceChange
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class CountryEditViewModel(
    context: Application,
    savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository
) : BaseViewModel(savedStateHandle) {
    private val context = context
    private val eventChannel = MutableSharedFlow<CountryEditEvent>()
    private val eventFlow = eventChannel.asSharedFlow()

    /** The countries the screen lists: the available ones, narrowed by the last search. */
    val countries: StateFlow<List<Country>> = CountryEditStore.shownCountries

    /** The country change a pick produced, for the screen to hand to the activity. */
    val changes: SharedFlow<PreferenceChange> = CountryEditStore.changes

    /** The screen opened with the user's [settings]: their available countries are listed. */
    fun bindSettings(settings: Settings?) {
        // A null settings object or a null country list both become an empty list, so the screen
        // then lists nothing.
        CountryEditStore.availableCountries = settings?.availableCountries.orEmpty()
        context.loadCountries()
    }

    fun onEvent(event: CountryEditEvent) {
        when (event) {

            is SelectCountry -> {
                // The pick runs as the request block, and loadCountries is passed as onFinish to
                // rebuild the shown list from the store afterwards.
                launchRequest(
                    onFinish = { context.loadCountries() },
                    block = { context.selectCountry(event.country) }
                )
            }
            is SearchCountries -> {
                // No onFinish here: the narrowed list arrives through the store's countries flow.
                launchRequest(
                    block = { context.searchCountries(event.query) }
                )
            }
        }
    }
}
