package app.functions

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/** A tap detector's onPress: runs in the press scope with the position pressed. */
typealias PressHandler = suspend PressGestureScope.(Offset) -> Unit
