/*
 * Paints a PIN dot as two stacked circles centred in the canvas: a solid base, then a fill layer
 * whose opacity follows an animated state.
 */
package app.ui.pin

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class IndicatorCanvasDrawer(
    private val color: Color,
    private val trackColor: Color,
    private val alpha: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val radius = dotRadius.toPx()
        drawCircle(
            color = color,
            radius = radius
        )
        // Alpha is read here, during drawing.
        drawCircle(
            color = trackColor,
            alpha = alpha.value,
            radius = radius,
        )
    }
}
