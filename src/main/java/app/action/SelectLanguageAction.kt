package app.action

import app.country.updateLanguage
import app.languageedit.LanguageEditViewModel
import kotlin.coroutines.Continuation
import lt.torvabex.data.local.model.Configuration

/**
 * The body the language edit screen runs for a chosen language: loads and applies its texts,
 * saves it as the user's preferred language and reports the change (updateLanguage).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SelectLanguageAction(
    viewModel: LanguageEditViewModel,
    configuration: Configuration,
    languageId: String,
    completion: Continuation<*>?,
): suspend () -> Any? = { updateLanguage(viewModel, configuration, languageId) }
