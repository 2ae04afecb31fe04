/*
 * A PreferenceChange carrying a Service plus two independent flags, openMenu and focus.
 */
package app.ui.event

import lt.torvabex.data.local.model.Service

data class SelectedService(
    val service: Service,
    val openMenu: Boolean,
    val focus: Boolean
) : PreferenceChange
