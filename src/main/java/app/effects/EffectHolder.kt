@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.effects

import androidx.compose.foundation.gestures.AnchoredDraggableState

/** The anchored-drag state whose drag SuspendBlock case 6 runs (foundation's AnchoredDraggableState). */
typealias EffectHolder = AnchoredDraggableState<Any?>
