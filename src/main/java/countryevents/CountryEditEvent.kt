package countryevents

/** What the country edit screen hands to CountryEditViewModel.onEvent; written from its callers. */
sealed interface CountryEditEvent

/** The user picked the country whose code (Country.name) is [country]. */
data class SelectCountry(val country: String) : CountryEditEvent

/** The user typed [query] into the country search. */
data class SearchCountries(val query: String) : CountryEditEvent
