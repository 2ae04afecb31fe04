package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp

/** A drop shadow of [elevation] under the element. */
fun Modifier.dropShadow(elevation: Dp): Modifier = shadow(elevation)
