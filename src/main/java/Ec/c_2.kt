package Ec

import app.effects.ButtonComposables

/** The app's square action button (app.effects.ButtonComposables.ActionButton) under the name the decompiled cards call it by. */
object c_2 {
    /** ActionButton with the same arguments; a null [modifier] is the empty modifier. */
    @JvmStatic
    fun a(
        modifier: t0.p_2?, crossfadeState: Boolean, enabled: Boolean, iconRes: Int?, selected: Boolean, disabled: Boolean,
        withRipple: Boolean, alternateIconRes: Int?, highlighted: Boolean, onClick: Function0<*>?, composer: h0.o_2,
        changed: Int, defaults: Int,
    ) = ButtonComposables.ActionButton(modifier ?: androidx.compose.ui.Modifier, crossfadeState, enabled, iconRes, selected, disabled, withRipple,
            alternateIconRes, highlighted, onClick, composer, changed, defaults)
}
