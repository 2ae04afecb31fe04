/*
 * Action that selects the language with the given identifier.
 */
package app.action

data class Select(val languageId: String) : Action2
