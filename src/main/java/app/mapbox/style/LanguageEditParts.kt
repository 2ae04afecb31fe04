package app.mapbox.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import app.languageedit.LanguageEditContentLambda
import app.languageedit.LanguageEditViewModel
import lt.torvabex.presentation.core.language_edit.data.LanguageEditState

/** The languages the language screen offers: those of the loaded configuration (none before it loads). */
fun mapToLanguageItem(state: LanguageEditState): List<String>? = state.configuration?.languages

/** The language screen's list: the selector of [items] in a centred column ([LanguageEditContentLambda], kind 1). */
@Composable
fun LanguageEditList(items: List<String>?, state: LanguageEditState, viewModel: LanguageEditViewModel) {
    val list = rememberUpdatedState(items)
    LanguageEditContentLambda(list, state, viewModel).Content()
}
