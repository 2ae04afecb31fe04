/*
 * Runs as a coroutine block in one of two modes fixed by the constructor: it either checks whether
 * a stored country code should be offered as a switch, or saves a given code through the utility
 * repository. The check reads shared preferences and the current settings state. Only when every
 * condition passes does it show a dialog, whose handlers receive the owner and the new code.
 */
package app.background.tasks

import com.google.android.gms.internal.measurement.A1_2
import kotlin.collections.emptyList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.LogEventAction

class CountryChangeCheck private constructor(
    private val branch: Int,
    private val owner: MainActivityViewModel,
    private var countryCode: String?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Branch 0 starts with no code; checkCountryChange fills the code in before it is used.
     */
    constructor(owner: MainActivityViewModel) : this(0, owner, null)

    /**
     * Branch 1 needs the code up front, because invoke saves it with a non-null assertion.
     */
    constructor(owner: MainActivityViewModel, countryCode: String) : this(1, owner, countryCode)

    override suspend fun invoke(scope: CoroutineScope) {
        when (branch) {
            0 -> checkCountryChange()
            else -> owner.utilityRepository.saveCountry(countryCode!!)
        }
    }

    private suspend fun checkCountryChange() {
        // The value is read through removeKey and lowercased; a null or empty result ends the
        // check.
        val savedCountryCode = owner.sharedPrefs.removeKey("last_checked_country")?.lowercase()
        if (savedCountryCode.isNullOrEmpty()) return
        
        val availableCountryCodes = owner.state.value.settings?.availableCountries?.map { it.name } ?: emptyList()
        // The match is exact against the country names, so a saved "DE" becomes "de" and continues
        // only if some available name is exactly "de".
        if (savedCountryCode !in availableCountryCodes) return

        // Stops when the saved code already equals the current settings code, since there is
        // nothing to switch.
        if (savedCountryCode == owner.state.value.settings?.countryCode) return

        // Kept in the field so the confirm handler below receives it; it is non-null here because
        // the checks above passed.
        countryCode = savedCountryCode
        
        // Skip the popup when the switch was already suggested once.
        val alreadySuggested = withContext(Dispatchers.IO, LogEventAction(1, owner.sharedPrefs, "country_change_suggested"))
        
        if (!alreadySuggested) {
            val currentCurrencyCode = owner.state.value.settings?.countryCode
            if (currentCurrencyCode != null && currentCurrencyCode.isNotEmpty()) {
                // For the code "de" this builds "changeCountryByLocation_de_popup_text".
                val popupText = "changeCountryByLocation_" + countryCode + "_popup_text"
                A1_2.f0(owner.alertDialog(), popupText, "changeCountryByLocation_popup_button_yes", "changeCountryByLocation_popup_button_no", null, true, false, ChangeCountryClickHandler(owner, 0), ChangeCountryConfirmHandler(owner, countryCode!!, 0), 88)
            }
        }
    }
}
