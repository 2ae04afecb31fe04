/*
 * Draws a square icon button whose background and icon tint come from the app's colour locals, and
 * whose click goes through either a rippling clickable modifier or a plain one. A short overload
 * maps the map screen's names onto the full ActionButton. The full ActionButton reads the changed
 * and defaults masks, fills in defaulted parameters, picks colours, builds the box and crossfades
 * the icon. It then hands every resolved argument to a restart lambda. The click lambda and
 * interaction source are kept in the composer's slots, so a redraw reuses them unless onClick's
 * change bits say otherwise.
 */
package app.effects

import A0.M_2
import A0.w_2
import Q0.J_2
import buttons.ButtonIconContent
import buttons.ClickLambda
import colors.AppColors
import colors.ColorLocals
import common.FlagLambda
import h0.O_2
import h0.f0
import h0.j0_2
import shapes.AppShapes
import shapes.ShapeLocals
import t0.*
import A0.*
import h0.*

object ButtonComposables {

    // Side length of the button, in dp
    @JvmField
    val BUTTON_SIZE: Float = 50f

    /** [BUTTON_SIZE] as a Dp, for the screens that lay the buttons out. */
    val buttonSize: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(BUTTON_SIZE)

    /**
     * The map action button under the names the map screen passes: [activeIconResId] is the icon the
     * crossfade shows while [isActive], [showBadge] the dot at its top end; without its background
     * ([hasBackground] false) the click gives no ripple.
     */
    @androidx.compose.runtime.Composable
    fun ActionButton(
        iconResId: Int,
        isActive: Boolean = false,
        activeIconResId: Int? = null,
        showBadge: Boolean = false,
        hasBackground: Boolean = true,
        onClick: () -> Unit,
    ) = ActionButton(
        androidx.compose.ui.Modifier, isActive, true, iconResId, false, false, hasBackground, activeIconResId, showBadge,
        onClick, androidx.compose.runtime.currentComposer, 0, 0x1 or 0x4 or 0x10 or 0x20,
    )

    // In this full form, changed carries the caller's per-parameter change bits and defaults has
    // one bit for each parameter that should take its default: 1 modifier, 2 crossfadeState, 4
    // enabled, 0x10 selected, 0x20 disabled, 0x40 withRipple, 0x80 alternateIconRes, 0x100
    // highlighted and 0x200 onClick; iconRes has no default bit and is always used as passed.
    @JvmStatic
    fun ActionButton(
        modifier: t0.p_2,
        crossfadeState: Boolean,
        enabled: Boolean,
        iconRes: Int?,
        selected: Boolean,
        disabled: Boolean,
        withRipple: Boolean,
        alternateIconRes: Int?,
        highlighted: Boolean,
        onClick: Function0<*>?,
        composer: h0.o_2,
        changed: Int,
        defaults: Int
    ) {
        // Kotlin parameters are read-only, so these copies exist to be overwritten by default
        // values below and then passed on to the restart lambda.
        var crossfadeState = crossfadeState
        var enabled = enabled
        var selected = selected
        var disabled = disabled
        var withRipple = withRipple
        var highlighted = highlighted
        composer.X(1823885886)
        // Each bit of "defaults" marks a parameter that takes its default value
        val defaultModifier = defaults and 1
        // Each parameter owns a three-bit slot in dirty, at shifts 0, 3, 6 and so on up to 27 in
        // declaration order, so modifier uses 0x6, crossfadeState 0x30 and onClick 0x30000000; a
        // defaulted parameter gets the upper two bits of its slot set.
        var dirty = if (defaultModifier != 0) {
            changed or 6
        } else {
            (if (composer.f(modifier)) 4 else 2) or changed
        }
        val defaultState = defaults and 2
        dirty = if (defaultState != 0) {
            dirty or 0x30
        } else {
            dirty or (if (composer.g(crossfadeState)) 32 else 16)
        }
        val defaultEnabled = defaults and 4
        // enabled, iconRes, withRipple and alternateIconRes are checked only when the caller left
        // their slot in changed at zero, while modifier, crossfadeState, selected, disabled,
        // highlighted and onClick are always checked again.
        if (defaultEnabled != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 256 else 128)
        }
        // With no default branch, iconRes keeps the caller's bits whenever changed already has any
        // of 0xc00 set.
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(iconRes)) 2048 else 1024)
        }
        val defaultSelected = defaults and 0x10
        dirty = if (defaultSelected != 0) {
            dirty or 0x6000
        } else {
            dirty or (if (composer.g(selected)) 16384 else 8192)
        }
        val defaultDisabled = defaults and 0x20
        dirty = if (defaultDisabled != 0) {
            dirty or 0x30000
        } else {
            dirty or (if (composer.g(disabled)) 131072 else 65536)
        }
        val defaultRipple = defaults and 0x40
        if (defaultRipple != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.g(withRipple)) 1048576 else 524288)
        }
        val defaultAlternate = defaults and 0x80
        if (defaultAlternate != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.f(alternateIconRes)) 8388608 else 4194304)
        }
        val defaultHighlighted = defaults and 0x100
        dirty = if (defaultHighlighted != 0) {
            dirty or 0x6000000
        } else {
            dirty or (if (composer.g(highlighted)) 67108864 else 33554432)
        }
        val defaultOnClick = defaults and 0x200
        // clickHandler starts as onClick in both branches and becomes null only when default bit
        // 0x200 was set.
        var clickHandler: Function0<*>?
        if (defaultOnClick != 0) {
            dirty = dirty or 0x30000000
            clickHandler = onClick
        } else {
            clickHandler = onClick
            dirty = dirty or (if (composer.h(onClick)) 536870912 else 268435456)
        }
        val finalModifier: t0.p_2
        val finalAlternateIconRes: Int?
        if ((dirty and 0x12492493) == 306783378 && composer.B()) {
            composer.O()
            finalModifier = modifier
            finalAlternateIconRes = alternateIconRes
        } else {
            val companion = t0.m_2.d
            finalModifier = if (defaultModifier != 0) companion else modifier
            // The defaults applied here are crossfadeState false, enabled true, selected false,
            // disabled false, withRipple true, no alternate icon, highlighted false and no click
            // handler.
            if (defaultState != 0) {
                crossfadeState = false
            }
            if (defaultEnabled != 0) {
                enabled = true
            }
            if (defaultSelected != 0) {
                selected = false
            }
            if (defaultDisabled != 0) {
                disabled = false
            }
            if (defaultRipple != 0) {
                withRipple = true
            }
            val resolvedAlternate: Int? = if (defaultAlternate != 0) null else alternateIconRes
            if (defaultHighlighted != 0) {
                highlighted = false
            }
            if (defaultOnClick != 0) {
                clickHandler = null
            }
            // The interaction source is reused from the composer's slot; a new one comes from
            // A.a_2.i only when the slot holds the h0.k.a marker.
            composer.V(1604945842)
            val remembered = composer.K()
            val empty: Any = h0.k.a
            val interactionSource = (if (remembered === empty) A.a_2.i(composer) else remembered) as Q.i_2
            composer.p(false)
            val background: Long
            // The background checks disabled first, then selected, then falls back to the normal
            // colour, so a button that is both disabled and selected shows disabledBackground.
            if (disabled) {
                composer.V(1604949764)
                background = ((composer.k(ColorLocals.LocalAppColors) as AppColors).disabledBackground.value as w_2).a
                composer.p(false)
            } else if (selected) {
                composer.V(1604952197)
                background = ((composer.k(ColorLocals.LocalAppColors) as AppColors).selectedBackground.value as w_2).a
                composer.p(false)
            } else {
                composer.V(1604954624)
                background = ((composer.k(ColorLocals.LocalAppColors) as AppColors).background.value as w_2).a
                composer.p(false)
            }
            val contentColor: Long
            // The content colour only tells disabled apart from the rest, because the selected and
            // normal branches both read AppColors.content.
            if (disabled) {
                composer.V(1604958113)
                contentColor = ((composer.k(ColorLocals.LocalAppColors) as AppColors).disabledContent.value as w_2).a
                composer.p(false)
            } else if (selected) {
                composer.V(1604960445)
                contentColor = ((composer.k(ColorLocals.LocalAppColors) as AppColors).content.value as w_2).a
                composer.p(false)
            } else {
                composer.V(1604962621)
                contentColor = ((composer.k(ColorLocals.LocalAppColors) as AppColors).content.value as w_2).a
                composer.p(false)
            }
            val clickModifier: t0.p_2
            // Only enabled reaches the click modifiers; disabled changes only the colours and the
            // background alpha.
            if (withRipple) {
                composer.V(-1785678228)
                val indication = g0.m_2.a(true, 0.0f, 0L, composer, 6, 6)
                composer.V(1604966336)
                // The click lambda is rebuilt only when onClick's slot in dirty equals 0x20000000,
                // which is set when composer.h(onClick) returned true, or when the slot is still
                // empty; a defaulted onClick gives 0x30000000 and keeps the stored lambda.
                val onClickChanged = (dirty and 0x70000000) == 536870912
                var clickAction = composer.K()
                if (onClickChanged || clickAction === empty) {
                    clickAction = ClickLambda(9, clickHandler)
                    composer.f0(clickAction)
                }
                @Suppress("UNCHECKED_CAST") val action = clickAction as Function0<Unit>
                composer.p(false)
                clickModifier = androidx.compose.foundation.a_2.c(
                    companion, interactionSource, indication, enabled, null, action, 24
                )
                composer.p(false)
            } else {
                // Without ripple, the click goes through FlagLambda with enabled and a separately
                // remembered lambda, built as ClickLambda variant 10.
                composer.V(1604972667)
                composer.V(1604973504)
                val onClickChanged = (dirty and 0x70000000) == 536870912
                var clickAction = composer.K()
                if (onClickChanged || clickAction === empty) {
                    clickAction = ClickLambda(10, clickHandler)
                    composer.f0(clickAction)
                }
                val action = clickAction as Function0<*>
                composer.p(false)
                clickModifier = t0.a_2.a(companion, FlagLambda(enabled, action, 0))
                composer.p(false)
            }
            // The box modifier is built from the caller's modifier with BUTTON_SIZE and the
            // theme's AppShapes.button shape, and the click modifier from either branch is
            // appended through j.
            val boxModifier = nb.g_2.b(
                androidx.compose.foundation.layout.d_2.i(finalModifier, BUTTON_SIZE),
                (composer.k(ShapeLocals.LocalAppShapes) as AppShapes).button
            ).j(clickModifier)
            val measurePolicy: J_2 = R.p_2.e(t0.b_2.d, false)
            val compositeKeyHash = composer.P
            val localMap: f0 = composer.m()
            val materialized = t0.a_2.c(composer, boxModifier)
            val factory = S0.i_2.b
            composer.Z()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, measurePolicy, S0.i_2.f)
            h0.d_2.Z(composer, localMap, S0.i_2.e)
            val setCompositeKeyHash = S0.i_2.i
            // The composite key hash is written again only when composer.O is set or the slot's
            // stored value differs from compositeKeyHash.
            if (composer.O || composer.K() != compositeKeyHash) {
                A.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            h0.d_2.Z(composer, materialized, S0.i_2.c)
            // The background fill is emitted before the icon, with alpha 0.1f when disabled and
            // 1.0f otherwise.
            R.p_2.a(
                androidx.compose.foundation.a_2.a(
                    nb.d_2.f(androidx.compose.foundation.layout.d_2.c, if (disabled) 0.1f else 1.0f),
                    background, M_2.a
                ), composer, 0
            )
            composer.V(1114779652)
            // A null iconRes leaves only the background. Otherwise the icon crossfades on
            // crossfadeState, and the flag argument moves crossfadeState's change bits from shift
            // 3 to shift 0; for example, a defaulted state gives (0x30 shr 3) and 0xe, which is
            // 0x6.
            if (iconRes != null) {
                val alignment = t0.b_2.w
                val iconModifier = androidx.compose.foundation.layout.b_2.a.a(companion, alignment)
                F.a_2.e(
                    crossfadeState, iconModifier, null, "Button crossfade",
                    p0.b_2.c(
                        -1625209506,
                        ButtonIconContent(resolvedAlternate, iconRes, contentColor, highlighted),
                        composer
                    ),
                    composer, ((dirty shr 3) and 0xe) or 0x6c00, 4
                )
            }
            composer.p(false)
            composer.p(true)
            // This is stored so that the restart lambda receives null for a defaulted alternate
            // icon rather than the caller's value.
            finalAlternateIconRes = resolvedAlternate
        }
        // The restart lambda is attached only when composer.t() returns a scope. It gets the
        // resolved values together with the original changed and defaults masks, so the default
        // bits are applied again on restart.
        val scope: j0_2? = composer.t()
        if (scope != null) {
            scope.d = ActionButtonRestartLambda(
                finalModifier, crossfadeState, enabled, iconRes, selected, disabled, withRipple,
                finalAlternateIconRes, highlighted, clickHandler, changed, defaults
            )
        }
    }
}
