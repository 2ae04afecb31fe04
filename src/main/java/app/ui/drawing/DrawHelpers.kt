// Maps the library name app.ui.drawing.DrawHelpers onto Compose's DrawScope.drawRect in its compiled form.
package app.ui.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object DrawHelpers {
    /**
     * DrawScope.drawRect with [brush]; each bit of [mask] set (2 topLeft, 4 size, 8 alpha, 16 style)
     * takes that argument's default: the origin, the whole drawing area, opaque, filled.
     */
    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawRect(
            brush = brush,
            topLeft = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
            size = if (mask and 4 != 0) scope.size else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
            alpha = if (mask and 8 != 0) 1.0f else alpha,
            style = if (mask and 16 != 0 || style == null) Fill else style,
        )
    }
}
