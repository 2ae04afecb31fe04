// Maps the library name app.ui.graphics.GradientBrush onto Compose's linear gradient brush.
package app.ui.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A linear gradient through [colors] (Compose Colors) from [start] to [end]. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun GradientBrush(colors: List<*>, start: Offset, end: Offset): Brush =
    Brush.linearGradient(colors as List<Color>, start, end)
