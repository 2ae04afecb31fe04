/*
 * Draws one row of a lazy list: the item at the given index is cast to AttributionItem and shown
 * as clickable, uppercased title text. The text is built with a styled span whose color depends on
 * whether the item has a url. Clicks go through P_2, which is given onItemClick and that item.
 */
package app.consent

import A0.w_2
import U.P_2
import Z.S_2
import b1.y_2
import com.google.android.gms.internal.measurement.z1_2
import j3.q_2
import kotlin.jvm.internal.Lambda
import model.AttributionItem
import t0.*
import A0.*
import b1.*
import androidx.compose.foundation.lazy.a
import h0.*

class LazyItemsContent(
    items: List<*>,
    screen: ConsentScreen,
    changed: Int,
    onItemClick: Function1<*, *>
) : Lambda<Any>(4), V8.m_2<Any?, Any?, Any?, Any?, Any> {

    @JvmField
    val items: List<*> = items

    @JvmField
    val onItemClick: Function1<*, *> = onItemClick

    override fun g(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val scope = p1 as androidx.compose.foundation.lazy.a_2
        val index = (p2 as Number).toInt()
        val composer = p3 as h0.o_2
        val changed = (p4 as Number).toInt()
        val flags = if ((changed and 14) == 0) {
            (if (composer.f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // This follows the same slot rule as the scope: composer.d(index) gives 32 or 16 when the
        // caller left bits 4-6 at zero.
        val i = if ((changed and 112) == 0) {
            flags or (if (composer.d(index)) 32 else 16)
        } else {
            flags
        }
        if ((i and 731) == 146 && composer.B()) {
            composer.O()
        } else {
            // An index past the end of items throws, and an element that is not an AttributionItem
            // throws ClassCastException.
            val extra = items[index] as AttributionItem
            composer.W(-506865988)
            val builder = b1.c_2()
            val fontSize = q_2.G(13)
            // Items without a link get a different color.
            val color = z1_2.q(if (extra.url.length == 0) 2131100214 else 2131100213, composer)
            val letterSpacing = n1.m_2.c
            val background = w_2.g
            // A color equal to 16L falls back to m1.j_2.a instead of a brush built from that
            // color.
            val brush = if (color != 16L) m1.c_2(color) else m1.j_2.a
            val styleIndex = builder.d(
                y_2(
                    brush, fontSize, null, null, null, null, null, letterSpacing,
                    null, null, null, background, null, null, null
                )
            )
            // builder.c is called with the index returned by builder.d even if appending throws,
            // which keeps those two calls paired.
            try {
                builder.d.append(extra.title.uppercase())
            } finally {
                builder.c(styleIndex)
            }
            val string2 = builder.e()
            composer.p(false)
            val modifier = androidx.compose.foundation.layout.d_2.s(
                scope.a(
                    androidx.compose.foundation.layout.a_2.g(t0.m_2.d, 24f, 4f)
                )
            )
            S_2.c(string2, modifier, null, false, 0, 0, null, P_2(onItemClick, 14, extra), composer, 0)
        }
        return Unit
    }
}
