/*
 * Forwards each invoked value to handler by kind: kind 0 sends its position to onDragStart, any
 * other kind sends the delta from M0.p_2.g to onDrag, then calls change.a().
 */
package app.style

import kotlin.jvm.internal.Lambda
import z0.*

class PropertyChangeLambda(@JvmField val handler: DragGestureHandler, @JvmField val kind: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val position = (p0 as z0.c_2).a
                handler.onDragStart(position)
            }
            else -> {
                val change = p0 as M0.r_2
                val delta = M0.p_2.g(change, false)
                handler.onDrag(delta)
                change.a()
            }
        }
    }
}
