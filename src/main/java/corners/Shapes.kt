package corners

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Compose foundation's shapes: [CIRCLE] is CircleShape. */
object Shapes {
    @JvmField
    val CIRCLE: Shape = CircleShape
}
