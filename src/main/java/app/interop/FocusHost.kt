package app.interop

import android.view.View
import androidx.compose.ui.Modifier

/**
 * compose-ui's FocusGroupPropertiesNode, the focus group around an embedded Android view; the
 * class is package-private there, so it stands here as its public supertype.
 */
typealias FocusHost = Modifier.Node

/** The embedded view's child that last had focus (the node's focusedChild). */
val FocusHost.lastFocusedChild: View?
    get() = javaClass.getMethod("getFocusedChild").apply { isAccessible = true }.invoke(this) as View?
