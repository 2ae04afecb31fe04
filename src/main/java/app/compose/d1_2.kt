package app.compose

import android.view.View
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * AppCompat's TooltipCompatHandler (R8 placed it here), the tooltip of a view below API 26. The
 * library keeps the class, its constructor, its anchor and its pending/shown handlers private, so
 * they are reached reflectively: `d1_2(view, text)` binds a tooltip to the view (long click and
 * hover show it), [G] is the handler waiting to show, [H] the one shown, [d] a handler's anchor
 * view, [a] hides it and [b] sets the waiting one.
 */
class d1_2 private constructor(private val handler: Any) {

    constructor(anchor: View, tooltipText: CharSequence?) : this(create.newInstance(anchor, tooltipText))

    /** mAnchor: the view the tooltip belongs to. */
    val d: View get() = anchor.get(handler) as View

    /** hide(): takes the shown tooltip down. */
    fun a() {
        hide.invoke(handler)
    }

    companion object {
        private val type: Class<*> = Class.forName("androidx.appcompat.widget.TooltipCompatHandler")
        private val create: Constructor<*> =
            type.getDeclaredConstructor(View::class.java, CharSequence::class.java).apply { isAccessible = true }
        private val anchor: Field = type.getDeclaredField("mAnchor").apply { isAccessible = true }
        private val hide: Method = type.getDeclaredMethod("hide").apply { isAccessible = true }
        private val pending: Field = type.getDeclaredField("sPendingHandler").apply { isAccessible = true }
        private val active: Field = type.getDeclaredField("sActiveHandler").apply { isAccessible = true }
        private val setPending: Method = type.getDeclaredMethod("setPendingHandler", type).apply { isAccessible = true }

        /** sPendingHandler. */
        @JvmStatic
        val G: d1_2? get() = pending.get(null)?.let(::d1_2)

        /** sActiveHandler. */
        @JvmStatic
        val H: d1_2? get() = active.get(null)?.let(::d1_2)

        /** setPendingHandler(handler): cancels the waiting one and schedules [handler]'s. */
        @JvmStatic
        fun b(handler: d1_2?) {
            setPending.invoke(null, handler?.handler)
        }
    }
}
