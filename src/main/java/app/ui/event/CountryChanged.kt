/*
 * A PreferenceChange bundling a country code, a language id and a Settings object, all three
 * compared in equals.
 */
package app.ui.event

import lt.torvabex.data.local.model.Settings

data class CountryChanged(
    val countryCode: String,
    val languageId: String,
    val settings: Settings
) : PreferenceChange
