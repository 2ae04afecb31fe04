@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.platform

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect

/** compose-ui's AndroidComposeView, the view that hosts a composition (internal there). */
internal typealias ComposeFocusHost = androidx.compose.ui.platform.AndroidComposeView

/** The listeners queued for the end of the next apply (the view's private endApplyChangesListeners). */
@Suppress("UNCHECKED_CAST")
internal val ComposeFocusHost.pendingActions: MutableVector<(() -> Unit)?>
    get() = androidx.compose.ui.platform.AndroidComposeView::class.java.getDeclaredField("endApplyChangesListeners")
        .apply { isAccessible = true }.get(this) as MutableVector<(() -> Unit)?>

/** The focused rect in the view (its private onFetchFocusRect), or null without one. */
internal fun ComposeFocusHost.focusedRect(): Rect? =
    androidx.compose.ui.platform.AndroidComposeView::class.java.getDeclaredMethod("onFetchFocusRect")
        .apply { isAccessible = true }.invoke(this) as Rect?
