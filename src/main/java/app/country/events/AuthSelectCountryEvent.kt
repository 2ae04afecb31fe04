package app.country.events

import lt.torvabex.data.local.model.Settings

/** What the country selection screen reports to its view model. */
sealed interface AuthSelectCountryEvent

/** The user picked the country with this code. */
data class CountrySelected(val countryCode: String) : AuthSelectCountryEvent

/** The user's settings are known (null while none are): they list the countries to pick from. */
data class SettingsLoaded(val settings: Settings?) : AuthSelectCountryEvent

/** The user confirms the country picked. */
object Confirm : AuthSelectCountryEvent

/** A country picked in the list, under the name the list's click lambda sends it by. */
typealias CountryCode = CountrySelected
