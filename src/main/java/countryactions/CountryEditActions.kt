package countryactions

import android.content.Context
import app.nav.util.AppUtils
import app.parking.remote.ParkingRepository
import app.ui.event.CountryChanged
import app.ui.event.PreferenceChange
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import lt.torvabex.App
import lt.torvabex.data.local.model.Country

/**
 * The country edit screen's data, written from CountryEditViewModel's calls: the countries the
 * user may switch to (the settings' availableCountries), the ones shown after a search, and the
 * country change a pick produced, which the screen hands to the activity.
 */
object CountryEditStore {
    var availableCountries: List<Country> = emptyList()
    val shownCountries = MutableStateFlow<List<Country>>(emptyList())
    val changes = MutableSharedFlow<PreferenceChange>(extraBufferCapacity = 1)
}

/** Shows every available country again (the list without a search). */
fun Context.loadCountries() {
    CountryEditStore.shownCountries.value = CountryEditStore.availableCountries
}

/** Shows the available countries whose translated name or code contains [query], ignoring case. */
fun Context.searchCountries(query: String) {
    val context = this
    CountryEditStore.shownCountries.value = CountryEditStore.availableCountries.filter {
        val name = with(AppUtils) { it.translationKey.translateInContext(context) }
        name.contains(query.trim(), ignoreCase = true) || it.name.contains(query.trim(), ignoreCase = true)
    }
}

/**
 * Loads the settings of the country [country] and reports them as a country change; the activity
 * then keeps them and opens that country's terms or saves them (MainActivityEffectHandler).
 */
suspend fun Context.selectCountry(country: String) {
    val repository = (applicationContext as App).component.importerProvider.get() as ParkingRepository
    val settings = repository.fetchSettingsDto(country)
    settings.availableCountries = CountryEditStore.availableCountries
    CountryEditStore.changes.emit(CountryChanged(settings.countryCode ?: country, settings.preferredLanguage.orEmpty(), settings))
}
