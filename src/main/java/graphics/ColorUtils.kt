package graphics

import androidx.compose.ui.graphics.RectangleShape
import shapes.BackgroundShape

/** The shapes the app's coloured backgrounds are drawn in: [defaultShape], a plain rectangle (a tab's). */
object ColorUtils {
    @JvmField
    val defaultShape: BackgroundShape = BackgroundShape(RectangleShape)
}
