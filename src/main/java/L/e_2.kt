package L

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/**
 * The bounds to bring into view ([kind] 12): [rect] when given, else the whole node of
 * [coordinates].
 */
class e_2(private val rect: Rect?, private val kind: Int, private val coordinates: LayoutCoordinates) : () -> Rect? {
    override fun invoke(): Rect? = rect ?: coordinates.size.toSize().toRect()
}
