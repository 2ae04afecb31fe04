package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.nav.util.AppUtils.translate
import app.screen.LanguageItem

/**
 * A column of language choices, one row each ([LanguageItem]) named as the profile names a language ("en": the
 * translated "languageEn"), the row of [selectedOption] marked; a tap
 * hands its choice to [onOptionSelected]. No options (null) shows nothing.
 */
@Composable
fun OptionSelector(
    modifier: Modifier,
    options: List<String>?,
    selectedOption: String?,
    onOptionSelected: (String) -> Unit,
) {
    val context = LocalContext.current
    Column(modifier) {
        options.orEmpty().forEach { option ->
            val title = "language${option.replaceFirstChar { it.uppercaseChar() }}".translate(context)
            // Defaults (bits 3, 4, 5): no subtitle, icon or padding.
            LanguageItem(null, option == selectedOption, title, null, null, null, { onOptionSelected(option) }, currentComposer, 0, 0x38)
        }
    }
}
