/*
 * Supplies composable slot bodies that take a scope, a composer and a changed mask. Variant 0
 * places an ActionButton from the scope, and variant 1 crossfades a selected pollution-tax group
 * over its item list.
 */
package app.effects

import K.A_2
import R.s_2
import common.FlagLambda
import lt.torvabex.presentation.core.map.MapViewModel
import t0.*
import R.*
import h0.*

class ComposeSlotLambda : V8.l<Any?, Any?, Any?, Any?> {
    @JvmField
    val variant: Int

    @JvmField
    val payload: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val target: Any?

    constructor(items: List<*>?, flag: Boolean, viewModel: MapViewModel?) {
        variant = 1
        payload = items
        this.flag = flag
        target = viewModel
    }

    // For variant 0, flag becomes the button's enabled value, payload its icon and target its
    // click.
    constructor(flag: Boolean, iconRes: Int?, onClick: Function0<*>?) {
        variant = 0
        this.flag = flag
        payload = iconRes
        target = onClick
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = o as s_2
                val composer = o1 as h0.o_2
                val changed = (o2 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                // No button is placed in this call when dirty and 0x13 equals 18 and composer.B()
                // is true.
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    // Defaults 320 is 0x100 or 0x40, so highlighted falls back to false and
                    // withRipple to true; the false passed for withRipple is overridden and the
                    // button takes the ripple branch.
                    val modifier = scope.a(t0.m_2.d, t0.b_2.y)
                    val iconRes = payload as Int?
                    val onClick = target as Function0<*>?
                    ButtonComposables.ActionButton(
                        modifier, false, flag, iconRes, false, false, false, null, false, onClick,
                        composer, 0, 320
                    )
                }
                return Unit
            }
            else -> {
                // Variant 1 ignores the scope and the changed mask and never skips. It crossfades
                // on items, with FlagLambda variant 1 holding flag and viewModel as the content.
                o as A_2
                val composer = o1 as h0.o_2
                (o2 as Number).toInt()
                val items = payload as List<*>?
                val viewModel = target as MapViewModel?
                F.a_2.e(
                    items, null, null, "Selected pollution taxes group crossfade",
                    p0.b_2.c(-529463718, FlagLambda(flag, viewModel, 1), composer), composer, 27648, 6
                )
                return Unit
            }
        }
    }
}
