/*
 * A PreferenceChange pairing a UserType with optional Settings, which may be null.
 */
package app.ui.event

import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.UserType

data class SettingsFetched(
    val userState: UserType,
    val tempCountrySettings: Settings?
) : PreferenceChange
