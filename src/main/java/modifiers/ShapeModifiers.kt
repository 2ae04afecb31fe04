package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Alias of ClipKt: clipTo(modifier, shape) is Modifier.clip. */
object ShapeModifiers {
    @JvmStatic
    fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
