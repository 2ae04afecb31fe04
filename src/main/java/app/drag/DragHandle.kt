package app.drag

import androidx.compose.foundation.ExperimentalFoundationApi

/** compose-foundation's scope an anchored drag block moves the offset in. */
@OptIn(ExperimentalFoundationApi::class)
typealias DragHandle = androidx.compose.foundation.gestures.AnchoredDragScope
