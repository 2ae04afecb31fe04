package mapscreen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/** The dp value a state of a [Dp] holds. */
fun MutableState<*>.dpOf(): Float = (value as Dp).value

/** The value a state of a Float holds. */
fun MutableState<*>.floatOf(): Float = value as Float
