package app.gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import app.functions.PressHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * One tap gesture: press ([onPress] in [pressScope]), then a long press, a tap or a double tap, whichever
 * the pointer makes. Null callbacks are not waited for. (A function: the pointer scope's suspension is
 * restricted to lambdas on it.)
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun GestureLoop(
    scope: CoroutineScope,
    onPress: PressHandler,
    onDoubleTap: Function1<*, *>?,
    onLongPress: Function1<*, *>?,
    onTap: Function1<*, *>?,
    pressScope: PressScope,
): suspend AwaitPointerEventScope.() -> Unit = {
    val doubleTap = onDoubleTap as ((Offset) -> Unit)?
    val longPress = onLongPress as ((Offset) -> Unit)?
    val tap = onTap as ((Offset) -> Unit)?
    val down = awaitFirstDown()
    down.consume()
    val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
    scope.launch { resetJob.join(); onPress(pressScope, down.position) }
    val up = awaitPressEnd(down, longPress, scope, pressScope)
    if (up != null) {
        if (doubleTap == null) {
            tap?.invoke(up.position)
        } else {
            // A second press within the double-tap time makes a double tap; none makes a tap.
            val secondDown = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) { awaitFirstDown() }
            if (secondDown == null) {
                tap?.invoke(up.position)
            } else {
                secondDown.consume()
                val resetAgain = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
                scope.launch { resetAgain.join(); onPress(pressScope, secondDown.position) }
                val secondUp = awaitPressEnd(secondDown, longPress, scope, pressScope)
                if (secondUp != null) doubleTap(secondUp.position)
            }
        }
    }
}

/** Waits for the press to end: the up (the press released), or null when cancelled or held long. */
private suspend fun AwaitPointerEventScope.awaitPressEnd(
    down: PointerInputChange,
    longPress: ((Offset) -> Unit)?,
    scope: CoroutineScope,
    pressScope: PressScope,
): PointerInputChange? {
    val timeout = if (longPress != null) viewConfiguration.longPressTimeoutMillis else Long.MAX_VALUE / 2
    return try {
        val up = withTimeout(timeout) { waitForUpOrCancellation() }
        if (up == null) {
            scope.launch { pressScope.cancel() }
        } else {
            up.consume()
            scope.launch { pressScope.release() }
        }
        up
    } catch (_: PointerEventTimeoutCancellationException) {
        longPress?.invoke(down.position)
        // The rest of the press is consumed until the pointer goes up.
        do {
            val event = awaitPointerEvent()
            event.changes.forEach { it.consume() }
        } while (event.changes.any { !it.changedToUp() })
        scope.launch { pressScope.release() }
        null
    }
}
