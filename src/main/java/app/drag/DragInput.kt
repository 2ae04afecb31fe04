package app.drag

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchors

/** compose-foundation's anchors of an anchored drag. */
@OptIn(ExperimentalFoundationApi::class)
typealias DragInput = DraggableAnchors<Any?>
