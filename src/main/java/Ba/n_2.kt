@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(ExperimentalFoundationApi::class)

package Ba

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * compose-foundation's BringIntoViewResponderNode.bringChildIntoView, its first launch: the node's
 * responder brings the child's rectangle ([boundsProvider], in [childCoordinates]) into view, as a
 * rectangle in the node's own coordinates; null while the node or the child is not attached.
 * The node class is internal there.
 */
class n_2(
    private val node: Any?,
    private val childCoordinates: LayoutCoordinates,
    private val boundsProvider: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val node = node as BringIntoViewResponderNode
        node.responder.bringChildIntoView {
            if (!node.isAttached) return@bringChildIntoView null
            val coordinates = node.requireLayoutCoordinates()
            if (!childCoordinates.isAttached) return@bringChildIntoView null
            val rect = boundsProvider() as Rect? ?: return@bringChildIntoView null
            rect.translate(coordinates.localBoundingBoxOf(childCoordinates, false).topLeft)
        }
    }
}
