package shapes

import androidx.compose.ui.graphics.Shape

/** The shape drawn behind selectable rows. */
class BackgroundShape(private val shape: Shape) : Shape by shape
