/*
 * A UiEvent carrying Settings and a doRefresh flag; both fields count toward equality.
 */
package app.ui.event

import lt.torvabex.data.local.model.Settings

data class UpdateSettings(val settings: Settings, val doRefresh: Boolean) : UiEvent
