/*
 * Event with nullable search text and a flag for clearing autofill.
 */
package app.event

data class EditSearch(
    val text: String?,
    val clearAutofill: Boolean
) : Event
