/*
 * Holds an optional selected country, checkbox entries and settings together as one immutable
 * Parcelable value.
 */
package lt.torvabex.presentation.auth.select_country.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/**
 * Every field is nullable, including the list itself.
 */
@Parcelize
data class AuthSelectCountryState(
    val selectedCountry: String?,
    val countries: List<CheckboxContentModel>?,
    val settings: Settings?,
) : Parcelable
