@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package V

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.relocation.findBringIntoViewParent
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * compose-foundation suspend blocks that R8 merged into one class, picked by [kind]:
 * 1: BringIntoViewResponderNode.bringChildIntoView's second launch: while the node [first] is
 * attached, its bring-into-view parent brings the node's rectangle ([second], in the parent's
 * coordinates) into view;
 * 6: TextFieldCursorHandle's second launch: a tap on the cursor handle (pointer scope [first])
 * shows the selection manager [second]'s toolbar.
 * The library members used here are internal there.
 */
class h_2(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val node = first as BringIntoViewResponderNode
                if (node.isAttached) {
                    node.findBringIntoViewParent().bringChildIntoView(node.requireLayoutCoordinates(), second as () -> Rect?)
                }
            }
            6 -> {
                val manager = second as TextFieldSelectionManager
                (first as PointerInputScope).detectTapGestures(onTap = { manager.showSelectionToolbar() })
            }
            else -> throw IllegalStateException("V.h_2 kind $kind is not written yet")
        }
    }
}
