package app.callback

import app.action.Select
import app.languageedit.LanguageEditViewModel
import lt.torvabex.presentation.core.language_edit.data.LanguageEditState

/**
 * The language screen's selector callback (LanguageEditContentLambda builds it with kind 22): the
 * chosen language id goes to [viewModel] as [Select].
 */
class LanguageSelectedCallback(
    @Suppress("unused") private val state: LanguageEditState,
    @Suppress("unused") private val kind: Int,
    private val viewModel: LanguageEditViewModel,
) : (String) -> Unit {
    override fun invoke(languageId: String) {
        viewModel.onEvent(Select(languageId))
    }
}
