package app.interop

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.Modifier

/** compose-ui's focus group helpers for embedded views (private to FocusGroupNode.android.kt). */
object FocusUtils {
    private val helpers = Class.forName("androidx.compose.ui.viewinterop.FocusGroupNode_androidKt")

    private fun helper(name: String, vararg types: Class<*>) =
        helpers.getDeclaredMethod(name, *types).apply { isAccessible = true }

    /** The Android view embedded under [node]. */
    @JvmStatic
    fun view(node: Modifier.Node): View = helper("getView", Modifier.Node::class.java).invoke(null, node) as View

    /** The focused rect of [focusOwner] in [view]'s coordinates, or null without one. */
    @JvmStatic
    fun focusedRect(focusOwner: Any, hostView: View, view: View): Rect? =
        helper(
            "getCurrentlyFocusedRect",
            Class.forName("androidx.compose.ui.focus.FocusOwner"), View::class.java, View::class.java,
        ).invoke(null, focusOwner, hostView, view) as Rect?

    /** Whether [descendant] lies inside [view]. */
    @JvmStatic
    fun containsDescendant(view: View, descendant: View): Boolean =
        helper("containsDescendant", View::class.java, View::class.java).invoke(null, view, descendant) as Boolean
}
