package core.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Clips the content (and what is drawn after, such as a background) to [shape]. */
fun Modifier.shaped(shape: Shape): Modifier = clip(shape)
