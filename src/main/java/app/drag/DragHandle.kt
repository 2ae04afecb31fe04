package app.drag

/** compose-foundation's scope an anchored drag block moves the offset in. */
typealias DragHandle = androidx.compose.foundation.gestures.AnchoredDragScope
