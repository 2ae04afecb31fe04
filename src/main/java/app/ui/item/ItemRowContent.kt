/*
 * Draws the collapsed dropdown row, showing the selected item's text and icon, and supplies the
 * themed menu content for it. Clicking the row starts a coroutine in the given scope that clears
 * focus and, after a short delay, flips expandedState. The menu content reads that state through
 * ItemDropdownContent and ItemListContent, and is wrapped in a MaterialTheme whose medium shape is
 * replaced.
 */
package app.ui.item

import dropdown.DropDownContentModel
import theme.AppShapes
import theme.LocalAppShapes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.MaterialLocals.LocalShapes
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemRowContent(
    private val selectedItem: DropDownContentModel?,
    private val modifier: Modifier,
    private val padding: Float,
    private val iconSize: Long,
    private val textStyle: TextStyle,
    private val iconArrow: Dp,
    private val selectedId: Boolean,
    private val isEnabled: Boolean,
    private val viewModelScope: CoroutineScope,
    private val focusManager: FocusManager,
    private val expandedState: MutableState<Boolean>,
    private val widthState: MutableState<Dp>,
    private val items: List<DropDownContentModel>?,
    private val onSelected: (Any) -> Unit
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // With no selected item, the row shows empty text and no icon.
        val text = selectedItem?.text ?: ""
        val icon = selectedItem?.icon
        val iconSpacing = 90f
        composer.startReplaceableGroup(-1188863430)
        // The click lambda is rebuilt when the scope, selectedId or focusManager change. Otherwise
        // it keeps the expandedState captured when it was built.
        val changed = composer.changedInstance(viewModelScope) or
            composer.changed(selectedId) or
            composer.changedInstance(focusManager)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue == Composer.Empty) {
            val toggle: () -> Unit = {
                viewModelScope.launch {
                    // Code 0 runs the toggle in ItemActionCoroutine with selectedId as its flag.
                    // When selectedId is false, a click neither clears focus nor opens the menu.
                    ItemActionCoroutine(0, selectedId, focusManager, expandedState).run(this)
                }
            }
            rememberedValue = toggle
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()
        val onClick = rememberedValue as (() -> Unit)
        BottomSheetKt.labeledIconRow(
            modifier,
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
            196608,
            0,
            8
        )
        // The dropdown uses the app's own shape as the medium shape of the theme
        val shapes = composer.consume(LocalShapes) as Shapes
        // The cast throws ClassCastException if the app's medium shape is not corner-based.
        val menuShape = (composer.consume(LocalAppShapes) as AppShapes).medium as CornerBasedShape
        // The small and large shapes are kept from the current Material theme.
        val themedShapes = Shapes(shapes.small, menuShape, shapes.large)
        val content = composableLambda(
            composer,
            -1369748390,
            true,
            ItemDropdownContent(
                padding,
                iconSize,
                selectedItem,
                textStyle,
                expandedState,
                widthState,
                items,
                onSelected,
                iconArrow,
                selectedId,
                isEnabled
            )
        )
        // Only the content lambda is wrapped, so the themed shapes apply to the menu and not to
        // the row drawn above it.
        MaterialTheme(null, null, themedShapes, content, composer, 3072)
    }
}
