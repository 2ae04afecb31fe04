/*
 * Holds the corner shapes handed out through LocalAppShapes, and styles.ThemeTypographyLocal also
 * points at this local for the map sheet's sheetShape.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Corner shapes of buttons, list items and sheets. */
@Immutable
class AppShapes {
    val small: Shape = RoundedCornerShape(4.dp)
    val medium: Shape = RoundedCornerShape(8.dp)
    val button: Shape = RoundedCornerShape(12.dp)
    val shape: Shape = RoundedCornerShape(8.dp)
    val itemShape: Shape = RoundedCornerShape(12.dp)
    val sheetShape: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    /**
     * buttonShape and tileShape are the same objects as button and medium. Initialisers run in
     * declaration order, so they must stay below those fields or they would read null.
     */
    val buttonShape: Shape = button
    val tileShape: Shape = medium
}

@JvmField
val LocalAppShapes = staticCompositionLocalOf { AppShapes() }
