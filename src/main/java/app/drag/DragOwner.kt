package app.drag

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState

/** compose-foundation's state of an anchored drag. */
@OptIn(ExperimentalFoundationApi::class)
typealias DragOwner = AnchoredDraggableState<Any?>

/**
 * The scope its drag blocks run in (the state's own scope is private): each dragTo moves the offset
 * to the new one through dispatchRawDelta, within the anchors' bounds.
 */
@OptIn(ExperimentalFoundationApi::class)
val DragOwner.handle: AnchoredDragScope
    get() = object : AnchoredDragScope {
        override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
            dispatchRawDelta(newOffset - (if (offset.isNaN()) 0f else offset))
        }
    }
