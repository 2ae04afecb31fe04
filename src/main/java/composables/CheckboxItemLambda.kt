/*
 * Keeps the arguments of one CheckboxItem.ButtonGroupItem call and replays them against whatever
 * composer invokes it, returning Unit.
 */
package composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.runtime.ComposeFlags
import checkbox.CheckboxItem
import lt.torvabex.presentation.base.components.checkbox.model.ButtonGroupItemModel

/** Restarts one CheckboxItem.ButtonGroupItem call (changed bit 0 forced); R8 gave it [kind] 1. */
class CheckboxItemLambda(
    private val modifier: Modifier,
    private val item: ButtonGroupItemModel,
    private val onClick: (Boolean) -> Unit,
    private val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument must be a Composer or the cast throws; the second is never read.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CheckboxItem.ButtonGroupItem(modifier, item, onClick, composer as Composer, ComposeFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}
