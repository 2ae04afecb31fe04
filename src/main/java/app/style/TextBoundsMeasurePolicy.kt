/*
 * Measures a layout in one of two modes: mode 0 takes its size from the incoming constraints and
 * places children through U.P_2, while other modes size it from the child tagged "text" and a
 * height from the scope.
 */
package app.style

import e0.r1_2
import e0.t1_2

class TextBoundsMeasurePolicy(@JvmField val block: H8.d_2?, @JvmField val mode: Int) : Q0.J_2 {

    override fun i(scope: Q0.L_2, measurables: List<*>, constraints: Long): Q0.K_2 {
        when (mode) {
            0 -> return Q0.L_2.r0(scope, n1.a_2.h(constraints), n1.a_2.g(constraints), U.P_2(measurables, 4, this))
            else -> {
                val textPlaceable: Q0.T_2?
                if (block != null) {
                    // first throws NoSuchElementException when no measurable carries the "text"
                    // tag, so a non-null block needs that child.
                    val text = measurables.first { androidx.compose.ui.layout.a_2.a(it as Q0.I_2) == "text" } as Q0.I_2
                    textPlaceable = text.z(n1.a_2.a(constraints, 0, 0, 0, 0, 11))
                } else {
                    textPlaceable = null
                }
                val width = Math.max(textPlaceable?.d ?: 0, 0)
                val height = scope.f0(t1_2.a)
                val firstBaseline = textPlaceable?.Y(Q0.c_2.a)
                val lastBaseline = textPlaceable?.Y(Q0.c_2.b)
                return Q0.L_2.r0(scope, width, height, r1_2(textPlaceable, null, scope, width, height, firstBaseline, lastBaseline))
            }
        }
    }
}
