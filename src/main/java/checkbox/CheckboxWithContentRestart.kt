/*
 * Stores the arguments of one CheckboxWithContent call so that the composition can run it again.
 * invoke takes the composer as its first argument and repeats the call with the stored arguments.
 * Bit 0 is set in the stored changed flags before they go through ComposeFlags.updateChangedFlags.
 */
package checkbox

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel
import runtime.ComposeFlags

/** Restarts one CheckboxWithContent call with its arguments and changed flags (bit 0 forced). */
class CheckboxWithContentRestart(
    private val modifier: Modifier,
    private val checked: Boolean,
    private val text: CharSequence,
    private val enabled: Boolean,
    private val spacing: Dp?,
    private val radioEnabled: Boolean,
    private val iconResId: Int?,
    private val tint: Color?,
    private val labelColor: Color?,
    private val additionalContent: CheckboxAdditionalContentModel?,
    private val onClick: (Boolean) -> Unit,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument must be a Composer, or the cast throws; the second argument is not read.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CheckboxWithContent(
            modifier, checked, text, enabled, spacing, radioEnabled, iconResId, tint, labelColor, additionalContent,
            onClick, composer as Composer, ComposeFlags.updateChangedFlags(changed or 1),
        )
        // Unit is returned so the class fits the Function2 shape.
        return Unit
    }
}
