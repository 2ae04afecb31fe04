package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Draws the content at [alpha]. */
fun Modifier.withAlpha(alpha: Float): Modifier = alpha(alpha)
