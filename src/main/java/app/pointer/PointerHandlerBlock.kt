@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.pointer

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

/**
 * compose-foundation's selection gesture block, run for each gesture: a primary-button press of a
 * precise pointer starts a mouse selection told to [mouseObserver] (clicks counted by [counter]),
 * a touch press a touch selection told to [dragObserver]. It is the library's own compiled block of
 * selectionGestureInput; it and the private functions it calls are not reachable by name, so the
 * block is built by reflection.
 */
internal fun PointerHandlerBlock(
    mouseObserver: MouseSelectionObserver,
    counter: Any,
    dragObserver: TextDragObserver,
    completion: Continuation<*>?,
): suspend AwaitPointerEventScope.() -> Unit {
    val block = Class.forName(
        "androidx.compose.foundation.text.selection.SelectionGesturesKt\$selectionGestureInput\$1\$1"
    ).declaredConstructors.single().apply { isAccessible = true }
    return block.newInstance(mouseObserver, counter, dragObserver, completion) as suspend AwaitPointerEventScope.() -> Unit
}
