package events

import lt.torvabex.data.local.model.Settings

/** What the terms-of-service screen sends to its view model. */
sealed interface TermsEvent

/** The terms checkbox was set to [agreed]. */
data class AgreedToggle(val agreed: Boolean) : TermsEvent

/** The marketing agreement [id] was toggled. */
data class MarketingToggle(val id: String) : TermsEvent

/** The sign-in answered; [value] when it gave a result. */
data class AuthResult(val value: Boolean) : TermsEvent

/** "Accept all" was pressed; [value] when a sign-in result is at hand. */
data class ToggleEvent(val value: Boolean) : TermsEvent

/** The country's [settings] were loaded for the user signed in with [idToken]. */
data class CountrySelected(val settings: Settings, val idToken: String?) : TermsEvent
