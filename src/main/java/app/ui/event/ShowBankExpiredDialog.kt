/*
 * A UiEvent carrying a bank id and a text string, both compared by value.
 */
package app.ui.event

data class ShowBankExpiredDialog(val bankId: String, val text: String) : UiEvent
