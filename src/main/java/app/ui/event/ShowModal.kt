/*
 * A UiEvent carrying text and a forceShowOkButton flag, compared by value.
 */
package app.ui.event

data class ShowModal(val text: String, val forceShowOkButton: Boolean) : UiEvent
