/*
 * Draws one button as a three-argument callback: p1 is the enabled flag, p2 the composer and p3 an
 * int of flags. It opens a box whose modifier starts from the fixed 50f width, the theme's
 * buttonMinHeight and its buttonShape. When the button is disabled, it first emits a node with the
 * disabledOverlay background. It then calls q0_2.c with onClick, a faded modifier, elevation,
 * colors and a CrossfadeContent child built from this object's fields. buttonEnabled from p1, not
 * the enabled field, drives the overlay, the alpha and the enabled slot of q0_2.c; the field only
 * reaches CrossfadeContent.
 */
package app.screen

import A0.M_2
import A0.w_2
import theme.AppColors
import theme.LocalAppColors
import dimens.AppDimens
import dimens.LocalAppDimens
import theme.AppShapes
import theme.LocalAppShapes
import b1.F_2
import e0.Y_2
import e0.q0_2
import t0.*
import A0.*
import n1.*
import b1.*
import h0.*

class ButtonSurface(
    @JvmField val selected: Boolean,
    @JvmField val modifier: t0.p_2,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val content: V8.l<Any?, Any?, Any?, Any?>?,
    @JvmField val label: String,
    @JvmField val enabled: Boolean,
    val color: w_2?,
    @JvmField val textStyle: F_2
) : V8.l<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val buttonEnabled = p1 as Boolean
        val composer = p2 as h0.o_2
        var flags = (p3 as Number).toInt()
        // The 2 and 4 bits of flags describe the argument. When neither is set, they are derived
        // from composer.g(buttonEnabled): 4 for true, 2 for false.
        if (flags and 6 == 0) {
            flags = flags or if (composer.g(buttonEnabled)) 4 else 2
        }
        // The else branch runs unless masking with 0x13 gives 18 (bits 16 and 2 set, bit 1 clear)
        // and composer.B() returns true. For example, p3 = 0 yields flags 2 or 4, so the body
        // always runs on such a call.
        if (flags and 0x13 == 18 && composer.B()) {
            composer.O()
        } else {
            val size = 50f
            val minHeight = ((composer.k(LocalAppDimens) as AppDimens).buttonMinHeight.value as n1.e_2).d
            val empty: t0.p_2 = t0.m_2.d
            val sized = androidx.compose.foundation.layout.d_2.r(empty, size, minHeight)
            val fullAlpha = 1.0f
            val base = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.d_2.b(sized, 1.0f),
                60f
            )
            val shape = LocalAppShapes
            val shaped = nb.g_2.b(base, (composer.k(shape) as AppShapes).buttonShape)

            // Box layout node that hosts the overlay and the button
            val measurePolicy = R.p_2.e(t0.b_2.d, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = t0.a_2.c(composer, shaped)
            val factory = S0.i_2.b
            // This Z() pairs with the p(true) after q0_2.c. Everything emitted between them, the
            // overlay and the button, belongs to this box, so keep both children inside that pair.
            composer.Z()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, measurePolicy, S0.i_2.f)
            h0.d_2.Z(composer, localMap, S0.i_2.e)
            val setKeyHash = S0.i_2.i
            if (composer.O || composer.K() != keyHash) {
                A.a_2.t(keyHash, composer, keyHash, setKeyHash)
            }
            h0.d_2.Z(composer, materialized, S0.i_2.c)

            // The V call and the p(false) below always run together, whichever way the if goes.
            composer.V(431505575)
            if (!buttonEnabled) {
                R.p_2.a(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.d_2.c,
                        ((composer.k(LocalAppColors) as AppColors).disabledOverlay.value as w_2).a,
                        M_2.a
                    ),
                    composer,
                    0
                )
            }
            composer.p(false)

            // Alpha is 0.2 when buttonEnabled is false and 1.0 otherwise. The same buttonShape
            // from LocalAppShapes is applied again on this second chain.
            val faded = nb.d_2.f(
                nb.g_2.b(
                    androidx.compose.foundation.layout.d_2.c,
                    (composer.k(shape) as AppShapes).buttonShape
                ),
                if (!buttonEnabled) 0.2f else fullAlpha
            )
            val isSelected = selected
            // The caller's modifier is joined only when selected. Otherwise the empty t0.m_2.d is
            // joined, so an unselected button ignores modifier.
            val buttonModifier = faded.j(if (isSelected) modifier else empty)
            val elevation: e0.o0_2
            // Both branches keep the V/p calls balanced. The selected branch opens two groups and
            // closes one inside and one after the if; the other branch opens one and closes it
            // after the if. All five elevation values are zero either way; only the trailing int
            // differs, 0 versus 31.
            if (isSelected) {
                composer.V(431527192)
                composer.V(1482099489)
                val none = 0f
                elevation = Y_2.b(none, none, none, none, none, composer, 0)
                composer.p(false)
            } else {
                composer.V(431528278)
                elevation = Y_2.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 31)
            }
            composer.p(false)
            val background = containerColor
            val textColor = contentColor
            // containerColor fills both the first and third colour slots, and contentColor the
            // second.
            val colors = Y_2.a(background, textColor, background, composer, 0, 8)
            // CrossfadeContent receives contentColor as its backgroundColor argument and the
            // enabled field rather than buttonEnabled.
            val lambda = p0.b_2.c(
                -292714810,
                CrossfadeContent(content, label, enabled, color, textColor, textStyle),
                composer
            )
            // The second-to-last int moves the flags bits 2, 4 and 8 up six places to 0x80, 0x100
            // and 0x200, then adds 0x30000000. For example, flags 4 gives 0x100, matching
            // buttonEnabled in the third argument.
            q0_2.c(
                onClick,
                buttonModifier,
                buttonEnabled,
                null,
                elevation,
                null,
                null,
                colors,
                null,
                lambda,
                composer,
                flags shl 6 and 0x380 or 0x30000000,
                360
            )
            composer.p(true)
        }
        return Unit
    }
}
