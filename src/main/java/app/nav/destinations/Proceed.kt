/*
 * UI state holding nullable settings and three Boolean flags, all false by default.
 */
package app.nav.destinations

import lt.torvabex.data.local.model.Settings

data class Proceed(val settings: Settings?, val countryChange: Boolean = false, val isLoggedIn: Boolean = false, val backstackToPrevious: Boolean = false) : UiState
