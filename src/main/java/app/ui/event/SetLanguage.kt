/*
 * A UiEvent carrying a language id, with the same single field as LanguageChanged.
 */
package app.ui.event

data class SetLanguage(val languageId: String) : UiEvent
