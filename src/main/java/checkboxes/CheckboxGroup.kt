package checkboxes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.helpers.ViewDragCallback
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/**
 * The checkbox list in compiled form (modifier, items, onCheckedChange, spacing, selected ids,
 * composer, changed, default mask): one row per item, checked while its id is selected; a tap
 * hands the row's id on. The spacing is the list's default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CheckboxGroup(
    modifier: Modifier?,
    items: List<CheckboxContentModel>,
    onCheckedChange: (String) -> Unit,
    spacing: Float,
    selected: List<String>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        ViewDragCallback.checkboxGroup(items, onCheckedChange, selected, modifier ?: Modifier)
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
