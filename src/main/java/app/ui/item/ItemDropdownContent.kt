/*
 * Lays out the open dropdown: the selected item as a header row that toggles the menu, followed by
 * a lazy list of the other items. The header appears only when an item is selected, and a
 * separator follows it only when the full list has more than one entry. The list grows with its
 * item count up to a height cap and takes its width from widthState. Its content is an
 * ItemListContent remembered across recompositions.
 */
package app.ui.item

import dropdown.DropDownContentModel
import app.ui.util.NotificationScreen
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class ItemDropdownContent(
    private val padding: Float,
    private val iconSize: Long,
    private val selectedItem: DropDownContentModel?,
    private val textStyle: TextStyle,
    private val expandedState: MutableState<Boolean>,
    private val widthState: MutableState<Dp>,
    private val items: List<DropDownContentModel>?,
    private val onSelected: (Any) -> Unit,
    private val iconArrow: Dp,
    private val selectedId: Boolean,
    private val isEnabled: Boolean
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // This is the same skip test as in the option rows: it needs bit 4 set, bit 0 clear and a
        // composer that allows skipping.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceableGroup(-1814698502)
        val allItems = items
        if (selectedItem != null) {
            val text = selectedItem.text
            val icon = selectedItem.icon
            val iconSpacing = -90f
            composer.startReplaceableGroup(-1814681985)
            var rememberedValue = composer.rememberedValue()
            // The toggle is remembered with no keys, so it is built once and keeps the
            // expandedState it first captured.
            if (rememberedValue == Composer.Empty) {
                val toggle: () -> Unit = { expandedState.value = !expandedState.value }
                rememberedValue = toggle
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            val onClick = rememberedValue as (() -> Unit)
            // Clicking the header flips expandedState, which closes the open menu.
            BottomSheetKt.labeledIconRow(
                null,
                text,
                icon,
                padding,
                iconSpacing,
                iconSize,
                textStyle,
                iconArrow,
                selectedId,
                isEnabled,
                onClick,
                composer,
                0,
                48,
                9
            )
            // The separator is skipped when the full list has one entry or none. The count is
            // taken before the selected item is filtered out.
            if (allItems != null && allItems.size > 1) {
                NotificationScreen.show(null, 0f, 0L, composer, 0, 15)
            }
        }
        composer.endReplaceableGroup()
        // When items is null no list is composed, which leaves at most the header.
        if (allItems != null) {
            // The selected item is already shown above the list
            val filtered = if (selectedItem != null) {
                // Items are matched by id, so every entry that shares the selected id is dropped,
                // not only the selected object.
                allItems.filter { it.id != selectedItem.id }
            } else {
                allItems
            }
            val height = Dp(padding * filtered.size)
            val maxHeight = Dp(256f)
            // Height is padding times the remaining count, capped at 256 dp. With padding 48,
            // three items give 144 dp, and six give 288, which is cut to 256.
            val listHeight = if (maxHeight > height) height else maxHeight
            val modifier = Modifier.height(listHeight).width(widthState.value)
            composer.startReplaceableGroup(-1814660475)
            val changed = composer.changedInstance(filtered) or
                composer.changed(padding) or
                composer.changed(iconSize) or
                composer.changed(iconArrow) or
                composer.changed(selectedId) or
                composer.changed(isEnabled) or
                composer.changed(onSelected)
            var rememberedValue = composer.rememberedValue()
            // The list content is built on first composition and rebuilt when any of the keyed
            // inputs change. expandedState is not one of the keys.
            if (changed || rememberedValue == Composer.Empty) {
                rememberedValue = ItemListContent(
                    filtered,
                    padding,
                    iconSize,
                    iconArrow,
                    selectedId,
                    isEnabled,
                    onSelected,
                    expandedState
                )
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            val content = rememberedValue as Function1<LazyListScope, Unit>
            LazyColumn(
                modifier,
                null,
                null,
                null,
                null,
                null,
                false,
                content,
                composer,
                0,
                254
            )
        }
    }
}
