/*
 * A PreferenceChange carrying a language id, with the same single field as the SetLanguage
 * UiEvent.
 */
package app.ui.event

data class LanguageChanged(val languageId: String) : PreferenceChange
