// Maps the library name app.ui.geometry.Offsets onto Compose's Offset factory.
package app.ui.geometry

import androidx.compose.ui.geometry.Offset

object Offsets {
    @JvmStatic
    fun of(x: Float, y: Float): Offset = Offset(x, y)
}
