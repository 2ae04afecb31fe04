/*
 * Draws one option row of the open dropdown list as a composable lambda. A separator from
 * NotificationScreen precedes each row except the first one to run, which is decided through a
 * flag shared with the other rows of the same list. The row's click handler is remembered and
 * rebuilt only when its inputs change.
 */
package app.ui.item

import dropdown.DropDownContentModel
import theme.typography.ThemeTypographyLocal
import theme.ThemeTypography as TypographyValue
import app.ui.util.NotificationScreen
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

class ItemCardContent(
    private val isFirst: Ref.BooleanRef,
    private val item: DropDownContentModel,
    private val padding: Float,
    private val iconSize: Long,
    private val itemOffset: Dp,
    private val selectedId: Boolean,
    private val isEnabled: Boolean,
    private val onSelected: (Any) -> Unit,
    private val expandedState: MutableState<Boolean>
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(lazyItem: LazyItemScope, composer: Composer, flags: Int) {
        // flags and 0x11 equals 16 only when bit 4 is set and bit 0 is clear, so 16 or 48 qualify
        // but 17 does not. Only then, and only if the composer allows skipping, is the whole row
        // skipped.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceableGroup(1429725455)
        // The first row to compose clears the shared flag, so every row composed after it draws
        // the separator.
        if (!isFirst.element) {
            NotificationScreen.show(null, 0f, 0L, composer, 0, 15)
        } else {
            isFirst.element = false
        }
        composer.endReplaceableGroup()
        val text = item.text
        val icon = item.icon
        val textStyle = (composer.consume(ThemeTypographyLocal) as TypographyValue).itemTextStyle()
        composer.startReplaceableGroup(1429745822)
        val changed = composer.changed(selectedId) or
            composer.changed(onSelected) or
            composer.changedInstance(item)
        var rememberedValue = composer.rememberedValue()
        // The lambda is built on first composition and rebuilt when selectedId, onSelected or the
        // item change. expandedState is not one of the keys.
        if (changed || rememberedValue == Composer.Empty) {
            val onClick: () -> Unit = {
                if (selectedId) {
                    onSelected(item)
                }
                expandedState.value = false
            }
            rememberedValue = onClick
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()
        val onClickCallback = rememberedValue as (() -> Unit)
        BottomSheetKt.labeledIconRow(
            null,
            text,
            icon,
            padding,
            null,
            iconSize,
            textStyle,
            itemOffset,
            selectedId,
            isEnabled,
            onClickCallback,
            composer,
            0,
            0,
            41
        )
    }
}
