/*
 * Draws the language edit content in one of two modes, chosen by kind. Kind 1 lays out a full-size
 * centred column and passes FadeVisibility a visible flag that is true only when the language list
 * holds items. Inside it, a nested kind-0 instance shares the same list, state and view model.
 * Kind 0 shows the list in an OptionSelector with the state's languageId selected, and sends a
 * choice to the view model through a remembered callback.
 */
package app.languageedit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.callback.LanguageSelectedCallback
import com.google.android.gms.internal.measurement.FadeVisibility
import app.compose.OptionSelector
import lt.torvabex.presentation.core.language_edit.data.LanguageEditState

internal class LanguageEditContentLambda(
    private val kind: Int,
    private val languageList: State<List<String>?>,
    private val languageEditState: LanguageEditState,
    private val viewModel: LanguageEditViewModel,
) {
    /**
     * Selects kind 1, the outer centred layout.
     */
    constructor(
        languageList: State<List<String>?>,
        languageEditState: LanguageEditState,
        viewModel: LanguageEditViewModel,
    ) : this(1, languageList, languageEditState, viewModel)

    /**
     * Takes the same arguments in a different order and selects kind 0, the selector itself, so
     * argument order alone decides the mode.
     */
    constructor(
        languageEditState: LanguageEditState,
        viewModel: LanguageEditViewModel,
        languageList: State<List<String>?>,
    ) : this(0, languageList, languageEditState, viewModel)

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                val options = languageList.value
                val selectedLanguage = languageEditState.languageId
                // remember keyed on the state and view model hands the selector the same callback
                // object across recompositions until either key changes.
                val onSelect = remember(languageEditState, viewModel) {
                    LanguageSelectedCallback(languageEditState, 22, viewModel)
                }
                OptionSelector(
                    modifier = Modifier.fillMaxWidth(1f),
                    options = options,
                    selectedOption = selectedLanguage,
                    onOptionSelected = onSelect,
                )
            }
            else -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val languages = languageList.value
                    // isNullOrEmpty makes visible false both while the list is still null and when
                    // it has no entries.
                    FadeVisibility(visible = !languages.isNullOrEmpty()) {
                        // A new kind-0 instance is built on each recomposition; it holds only the
                        // shared references and keeps no state of its own.
                        LanguageEditContentLambda(languageEditState, viewModel, languageList).Content()
                    }
                }
            }
        }
    }
}
