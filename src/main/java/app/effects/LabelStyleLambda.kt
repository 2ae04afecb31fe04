/*
 * Acts as a one-argument function whose branch is fixed by the constructor used. The
 * style-and-context form returns a styled TextView for the Context it is invoked with. The
 * brush-and-state form makes two C0.d_2.h0 calls on the C0.d_2 it receives and returns Unit. An
 * argument of the wrong type makes the casts throw.
 */
package app.effects

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import A0.*
import b1.*
import C0.*

class LabelStyleLambda private constructor(
    private val styleCase: Int,
    private val color: Long,
    private val colorArg: Any?,
    private val contextArg: Any?,
) : (Any?) -> Any? {

    constructor(style: b1.F_2, color: Long, context: Context) : this(0, color, style, context)

    constructor(color: Long, colorArg: A0.w_2?, state: h0.G0_2<*>) : this(1, color, colorArg, state)

    override fun invoke(o: Any?): Any? {
        return when (styleCase) {
            0 -> {
                val style = colorArg as b1.F_2
                val context = contextArg as Context
                val ctx = o as Context
                val view = TextView(ctx)
                view.isSingleLine = true
                view.ellipsize = TextUtils.TruncateAt.MIDDLE
                // Letter spacing is measured in ems, so a value of 11 from n1.m_2.c gives a
                // spacing of 0.5.
                view.letterSpacing = n1.m_2.c(style.a.h) / 22
                view.textSize = n1.m_2.c(style.a.b)
                view.setTextColor(A0.M_2.u(color))
                view.typeface = N1.l.a(2131296267, context)
                // Style 1 is Typeface.BOLD, and it is applied on top of the typeface loaded just
                // above.
                view.setTypeface(view.typeface, 1)
                view
            }
            else -> {
                val brush = colorArg as A0.w_2?
                val state = contextArg as h0.G0_2<*>
                val scope = o as C0.d_2
                // Full track arc first, then the progress arc on top of it
                C0.d_2.h0(scope, A0.V_2(color), 270.0f, C0.g_2(35.0f, 0.0f, 1, 0, 26))
                // A null brush falls back to A0.w_2.c, and the sweep is the state's current number
                // converted to Float.
                C0.d_2.h0(scope, A0.V_2(brush?.a ?: A0.w_2.c), (state.value as Number).toFloat(),
                    C0.g_2(35.0f, 0.0f, 1, 0, 26))
                Unit
            }
        }
    }
}
