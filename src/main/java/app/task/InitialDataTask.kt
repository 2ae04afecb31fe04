package app.task

import app.languageedit.LanguageEditViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies that R8 merged into one class; [kind] selects the body. Kind 29: the language
 * edit screen starts with the language in use (the one last saved) as its selection.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun InitialDataTask(owner: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        29 -> {
            val viewModel = owner as LanguageEditViewModel
            val language = viewModel.configurationLoader.preferences.getString("last_used_language")
            if (language != null) {
                viewModel.state.value = viewModel.state.value.copy(languageId = language)
                viewModel.savedStateHandle["safe_state"] = viewModel.state.value
            }
        }
    }
}
