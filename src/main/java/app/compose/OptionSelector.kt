package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.screen.LanguageItem

/**
 * A column of choices, one row each ([LanguageItem]), the row of [selectedOption] marked; a tap
 * hands its choice to [onOptionSelected]. No options (null) shows nothing.
 */
@Composable
fun OptionSelector(
    modifier: Modifier,
    options: List<String>?,
    selectedOption: String?,
    onOptionSelected: (String) -> Unit,
) {
    Column(modifier) {
        options.orEmpty().forEach { option ->
            // Defaults (bits 3, 4, 5): no subtitle, icon or padding.
            LanguageItem(null, option == selectedOption, option, null, null, null, { onOptionSelected(option) }, currentComposer, 0, 0x38)
        }
    }
}
