/*
 * Provides two slot factories. One crossfades a nullable label, drawing each frame with textBlock.
 * The other loads an image from a URL with Coil, fills the available space and applies an optional
 * tint.
 */
package app.ui.text

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * A null label is mapped to "", so going from null to text crossfades in from empty instead of
 * failing on the missing value.
 */
internal fun textContentSlot(
    label: String?,
    color: Color?,
    fontSize: Float,
    textStyle: TextStyle,
): @Composable BoxScope.() -> Unit = {
    Crossfade(
        targetState = label ?: "",
        label = "Text crossfade",
        content = textBlock(
            color = color,
            fontSize = fontSize,
            textStyle = textStyle,
        ),
    )
}

/**
 * The tint is supplied when the returned lambda is called, not when the slot is built; a null tint
 * applies no color filter. A new ImageRequest with a 100 ms crossfade is built on each
 * composition.
 */
internal fun imageContentSlot(
    context: Context,
    url: String?,
    contentScale: ContentScale,
    alpha: Float,
): @Composable (Color?) -> Unit = { tint ->
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(url)
            .crossfade(100)
            .build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = tint?.let { ColorFilter.tint(it) },
    )
}
