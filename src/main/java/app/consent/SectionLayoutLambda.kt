package app.consent

import R.u_2
import T0.V0_2
import T0.m0_2
import h0.s0_2
import kotlin.jvm.internal.Lambda
import t0.*
import n1.*

class SectionLayoutLambda(
    @JvmField val onDismiss: Function0<*>?,
    @JvmField val iconRes: Int?,
    @JvmField val changed: Int,
    @JvmField val onTitle: Function0<*>,
    @JvmField val titleRes: Int,
    @JvmField val onAction: Function0<*>,
    @JvmField val actionRes: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as h0.o_2
        if (((p2 as Number).toInt() and 11) == 2 && composer.B()) {
            composer.O()
        } else {
            val horizontalPadding = 16f
            val modifier = androidx.compose.foundation.layout.d_2.b(
                androidx.compose.foundation.layout.a_2.h(t0.m_2.d, horizontalPadding, 0.0f, 2),
                1.0f
            )
            val button = ComposableLambdas.button
            composer.W(-483455358)
            val measurePolicy = u_2.a(R.j_2.b, t0.b_2.I, composer, 0)
            composer.W(-1323940314)
            val density = composer.k(m0_2.f) as n1.b_2
            val layoutDirection = composer.k(m0_2.l) as n1.k
            val viewConfiguration = composer.k(m0_2.q) as V0_2
            val node = S0.i_2.b
            // The layout node is created when composer.O is true and reused otherwise.
            val content = p0.a_2(Q0.u_2(modifier, 1), true, -55743822)
            composer.Z()
            if (composer.O) {
                composer.l(node)
            } else {
                composer.i0()
            }
            // composer.x stays false while the four node properties are written, then is reset
            // from composer.y.
            composer.x = false
            h0.d_2.Z(composer, measurePolicy, S0.i_2.f)
            h0.d_2.Z(composer, density, S0.i_2.d)
            h0.d_2.Z(composer, layoutDirection, S0.i_2.g)
            h0.d_2.Z(composer, viewConfiguration, S0.i_2.h)
            composer.x = composer.y >= 0
            content.invoke(s0_2(composer), composer, 0)
            composer.W(2058660585)
            composer.W(-1163856341)
            composer.W(485841173)
            val onDismiss = onDismiss
            val changed = changed
            // The dismiss button appears only when both onDismiss and iconRes are non-null.
            if (onDismiss != null) {
                val iconRes = iconRes
                if (iconRes != null) {
                    // Each button call receives callback flags in bits 1-3, resource flags in bits
                    // 4-6, and 384 in the third slot. For dismiss these come from changed bits 4-6
                    // and 13-15.
                    button.g(
                        onDismiss,
                        iconRes,
                        composer,
                        ((changed shr 3) and 14) or 384 or ((changed shr 9) and 112)
                    )
                }
            }
            // Closes the 485841173 group, so the optional button never shifts the groups of the
            // two buttons after it.
            composer.p(false)
            // Title takes changed bits 7-9 and 16-18. Action takes bits 10-12 and 19-21.
            button.g(onTitle, titleRes, composer, ((changed shr 6) and 14) or 384 or ((changed shr 12) and 112))
            button.g(onAction, actionRes, composer, ((changed shr 15) and 112) or (((changed shr 9) and 14) or 384))
            androidx.car.app.serialization.f_2.v(composer, false, false, true, false)
            composer.p(false)
        }
        return Unit
    }
}
