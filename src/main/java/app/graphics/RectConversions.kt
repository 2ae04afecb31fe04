/*
 * Converts Compose geometry rectangles into Android's platform Rect type.
 */
package app.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

/** compose-ui-graphics' Rect conversions. */
object RectConversions {
    /**
     * JvmStatic lets Java callers call this without the object's INSTANCE field.
     */
    @JvmStatic
    fun toAndroidRect(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}
