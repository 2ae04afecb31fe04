package app.ui.shadows

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The elevations of the app's drop shadows: [bottom] under a bar (the payment history's tab row). */
class Shadows(val bottom: Dp = 4.dp)

val LocalShadows = staticCompositionLocalOf { Shadows() }
