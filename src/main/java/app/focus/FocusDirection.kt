@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.focus

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

/** compose-ui's focus interop helpers (FocusInteropUtils, internal there). */
object FocusDirection {
    /** The View.FOCUS_* constant of a focus direction value, or null where there is none (Enter, Exit). */
    @JvmStatic
    fun toAndroid(direction: Int): Int? = androidx.compose.ui.focus.FocusDirection(direction).toAndroidFocusDirection()

    /** Asks [view] to take focus coming from [direction] and [rect] (requestInteropFocus); true when it did. */
    @JvmStatic
    fun isCandidate(view: View, direction: Int?, rect: Rect?): Boolean = view.requestInteropFocus(direction, rect)
}
