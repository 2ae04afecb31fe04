/*
 * Lays out a row of text with an optional trailing arrow, as a callback taking a layout scope, the
 * composer and an int of flags. It compares the text width with the room left beside the arrow.
 * When a title exists and the text does not fit, subtitle and title are stacked in a column;
 * otherwise annotatedText is drawn on one line. The arrow box's callback stores each n1.e_2 it
 * receives into width through StateSetter index 0. Since width feeds the comparison, a new value
 * there can switch the layout on the next run.
 */
package app.screen

import A0.M_2
import android.content.res.Resources
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.LayoutElements.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutElements.VerticalAlignElement
import app.nav.util.ComposedDispatchLambda
import b1.F_2
import com.google.android.gms.internal.measurement.A1_2
import e0.G1_2
import g1.s_2
import t0.*
import n1.*
import b1.*
import androidx.compose.foundation.layout.b
import h0.*

class ConstrainedContent(
    @JvmField val padding: R.O_2?,
    @JvmField val title: String?,
    @JvmField val annotatedText: b1.f_2,
    @JvmField val textColor: Long,
    @JvmField val textStyle: F_2,
    @JvmField val showArrow: Boolean,
    textWidth: h0.Y_2,
    @JvmField val width: h0.U_2<Any?>,
    @JvmField val subtitle: String
) : V8.l<Any?, Any?, Any?, Any?> {
    // Holds the constructor's h0.Y_2 under the wider h0.G0_2<*> type. Only its value is read, as a
    // Number that is divided by density like a pixel count.
    @JvmField
    val textWidth: h0.G0_2<*> = textWidth

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as androidx.compose.foundation.layout.c_2
        val composer = p2 as h0.o_2
        var flags = (p3 as Number).toInt()
        // Same flag handling as the other callbacks, but the bits come from composer.f(scope).
        if (flags and 6 == 0) {
            flags = flags or if (composer.f(scope)) 4 else 2
        }
        if (flags and 0x13 == 18 && composer.B()) {
            composer.O()
        } else {
            // Converts h(scope.b) to dp with the system display density rather than one from the
            // composition. For example, 600 at density 2.0 gives 300.
            val widthDp = n1.a_2.h(scope.b) / Resources.getSystem().displayMetrics.density
            val align = t0.b_2.w
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val empty: t0.p_2 = t0.m_2.d
            val aligned = boxScope.a(empty, align)
            // A null padding becomes zero on all four sides, so the row always gets a padding
            // modifier.
            val resolved = padding ?: R.P_2(0f, 0f, 0f, 0f)
            val paddingModifier = androidx.compose.foundation.layout.a_2.e(aligned, resolved)
            val arrangement = R.j_2.a
            val vertical = t0.b_2.F

            // Row layout node holding the text and the optional arrow
            val rowPolicy = R.U_2.a(arrangement, vertical, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = t0.a_2.c(composer, paddingModifier)
            val factory = S0.i_2.b
            // This Z pairs with the final p(true); the column or text and the arrow box are all
            // emitted before that close.
            composer.Z()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = S0.i_2.f
            h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = S0.i_2.e
            h0.d_2.Z(composer, localMap, setLocalMap)
            val setKeyHash = S0.i_2.i
            if (composer.O || composer.K() != keyHash) {
                A.a_2.t(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = S0.i_2.c
            h0.d_2.Z(composer, materialized, setModifier)

            val titleText = title
            val color = textColor
            val style = textStyle
            val arrowWidth = width
            // Stack the texts when the text no longer fits beside the arrow
            if (titleText != null &&
                ((textWidth.value as Number).toInt() / Resources.getSystem().displayMetrics.density)
                    .compareTo(widthDp - (arrowWidth.value as n1.e_2).d) >= 0
            ) {
                // Example: widthDp 300 and an arrow width of 24 give a limit of 276. A textWidth
                // of 560 at density 2.0 becomes 280, which is at least 276, so this column branch
                // runs. A null title always takes the single-line branch.
                composer.V(-1573369381)
                // Column order is subtitle first, then title, both aligned with t0.b_2.J. This
                // column's Z pairs with the p(true) below, and the following p(false) pairs with
                // V(-1573369381).
                val columnPolicy = R.u_2.a(R.j_2.b, t0.b_2.I, composer, 0)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnModifier = t0.a_2.c(composer, empty)
                composer.Z()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                h0.d_2.Z(composer, columnLocalMap, setLocalMap)
                if (composer.O || composer.K() != columnKeyHash) {
                    A.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                h0.d_2.Z(composer, columnModifier, setModifier)
                val horizontal = t0.b_2.J
                val element = HorizontalAlignElement(horizontal)
                G1_2.b(
                    subtitle, element, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65528
                )
                // The title uses the style returned by F_2.a with s_2.E, while the subtitle keeps
                // style unchanged.
                G1_2.b(
                    titleText, HorizontalAlignElement(horizontal), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    F_2.a(style, 0L, 0L, s_2.E, 0L, 0L, null, 16777211), composer, 0, 0, 65528
                )
                composer.p(true)
                composer.p(false)
            } else {
                // The single-line branch draws annotatedText, not title or subtitle, aligned with
                // the row's vertical alignment t0.b_2.F.
                composer.V(-1572801895)
                val element = VerticalAlignElement(vertical)
                G1_2.c(
                    annotatedText, element, color, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                    style, composer, 0, 0, 131064
                )
                composer.p(false)
            }

            composer.V(-2128937331)
            if (showArrow) {
                val top = t0.b_2.G
                val element = VerticalAlignElement(top)
                composer.V(-2128932455)
                // The StateSetter is created only when K() returns the h0.k.a marker and is then
                // stored with f0. Later runs reuse that stored object, which keeps writing to the
                // same width state.
                var remembered = composer.K()
                if (remembered == h0.k.a) {
                    remembered = StateSetter(arrowWidth, 0)
                    composer.f0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onChange = remembered as Function1<Any?, Unit>
                composer.p(false)
                // onChange reaches the arrow box only through ComposedDispatchLambda(1, onChange)
                // on the top-aligned element, and every value it gets is written into width.
                val measured = t0.a_2.a(element, ComposedDispatchLambda(1, onChange))
                val arrowPadding = 8f
                // arrowPadding supplies both the 8f start padding and the second dimension of the
                // 5f by 8f arrow size. Only the first padding argument is non-zero, with 14 as the
                // trailing int.
                val padded = androidx.compose.foundation.layout.a_2.j(measured, arrowPadding, 0.0f, 0.0f, 0.0f, 14)

                // Box layout node around the arrow image
                val boxPolicy = R.p_2.e(t0.b_2.d, false)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxModifier = t0.a_2.c(composer, padded)
                composer.Z()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                h0.d_2.Z(composer, boxLocalMap, setLocalMap)
                if (composer.O || composer.K() != boxKeyHash) {
                    A.a_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                h0.d_2.Z(composer, boxModifier, setModifier)
                val arrowSize = androidx.compose.foundation.layout.d_2.j(empty, 5f, arrowPadding)
                // The arrow is tinted with the text colour. On API 29 and newer the filter comes
                // from A0.p_2.a.a; older versions construct an android.graphics
                // PorterDuffColorFilter from M_2.u(color) and M_2.x(5).
                K5.b_2.h(
                    A1_2.R(2131231143, composer, 6),
                    "Arrow",
                    arrowSize,
                    null,
                    null,
                    0.0f,
                    A0.o_2(
                        color,
                        5,
                        if (Build.VERSION.SDK_INT >= 29) A0.p_2.a.a(color, 5)
                        else PorterDuffColorFilter(M_2.u(color), M_2.x(5))
                    ),
                    composer,
                    432,
                    56
                )
                // Closing order matters: this p(true) pairs with the arrow box's Z, the next
                // p(false) with V(-2128937331), and the last p(true) with the row's Z.
                composer.p(true)
            }
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }
}
