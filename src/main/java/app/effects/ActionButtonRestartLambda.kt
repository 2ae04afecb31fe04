/*
 * Holds every argument of one ButtonComposables.ActionButton call so that, when the composer
 * invokes it, the same call runs again. The arguments are vals, so each restart gets exactly what
 * the first call got.
 */
package app.effects

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeFlags

/** Runs [ButtonComposables.ActionButton] again with its arguments, changed flags and default mask. */
class ActionButtonRestartLambda(
    private val modifier: Modifier,
    private val crossfadeState: Boolean,
    private val enabled: Boolean,
    private val iconRes: Int?,
    private val selected: Boolean,
    private val disabled: Boolean,
    private val withRipple: Boolean,
    private val alternateIconRes: Int?,
    private val highlighted: Boolean,
    private val onClick: Function0<*>?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The passed Int is ignored. changed gets its lowest bit set before
     * ComposeFlags.updateChangedFlags, and defaults is passed through unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) = ButtonComposables.ActionButton(
        modifier, crossfadeState, enabled, iconRes, selected, disabled, withRipple, alternateIconRes, highlighted,
        onClick, composer, ComposeFlags.updateChangedFlags(changed or 1), defaults,
    )
}
