package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import checkbox.CheckboxWithInfo
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/**
 * The list of checkbox rows that R8 merged into [ValueBinder] (the citizen cards list), called the
 * compiled way: one unchecked row per [CheckboxContentModel] of [items] (none when null), with its
 * icon, its end icon calling the row's onEndIconClick, and its extra content below; a tap hands the
 * row's id to [onSelect]. [spacing] (dp) goes between the rows. The slots [slot1] to [slot4],
 * [selected], [slot7] and [slot8] arrive only as their defaults (null, false) and are not read.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ValueBinder.itemList(
    modifier: Modifier?,
    slot1: Any?,
    slot2: Any?,
    slot3: Any?,
    selected: Boolean,
    readOnly: Boolean,
    items: List<*>?,
    slot7: Any?,
    slot8: Any?,
    spacing: Float,
    onSelect: Function1<*, *>,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = ComposableCalls.run(composer, 0) {
    val select = onSelect as (String) -> Any?
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        items?.forEach { entry ->
            val item = entry as CheckboxContentModel
            CheckboxWithInfo(
                checked = false,
                title = item.text,
                subtitle = item.subText,
                enabled = item.enabled,
                readOnly = readOnly,
                iconRes = item.icon,
                endContent = item.endIcon?.let { CheckboxAdditionalContentModel(icon = it, onClickSection = item.onEndIconClick) },
                bottomContent = item.extraContentData,
                onChange = { select(item.id) },
            )
        }
    }
}
