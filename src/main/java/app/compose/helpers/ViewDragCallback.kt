package app.compose.helpers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import checkbox.CheckboxWithInfo
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/** Holder (merged by R8) of shared list composables. */
object ViewDragCallback {
    /**
     * One checkbox row per item of [content] (none when null), checked while its id is in
     * [selected]; a tap hands the row's id to [onCheckedChange].
     */
    @Composable
    fun checkboxGroup(
        content: List<CheckboxContentModel>?,
        onCheckedChange: (String) -> Unit,
        selected: List<String>,
        modifier: Modifier = Modifier,
    ) {
        Column(modifier) {
            content?.forEach { item ->
                CheckboxWithInfo(
                    checked = item.id in selected,
                    title = item.text,
                    subtitle = item.subText,
                    iconRes = item.icon,
                    enabled = item.enabled,
                    onChange = { onCheckedChange(item.id) },
                )
            }
        }
    }
}
