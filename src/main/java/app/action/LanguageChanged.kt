/*
 * Event value that carries the identifier of a newly chosen language.
 */
package app.action

data class LanguageChanged(val languageId: String)
