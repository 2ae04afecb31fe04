@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Z

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * compose-foundation's text cursor handle block (TextFieldCursorHandle's pointerInput, its first
 * launch): the handle's down and drag gestures in [scope] go to [observer]. [kind] 0 is the only
 * block of this class the app builds. The library function is internal there.
 */
class I_2(
    private val scope: Any?,
    private val observer: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        (scope as PointerInputScope).detectDownAndDragGesturesWithObserver(observer as TextDragObserver)
    }
}
