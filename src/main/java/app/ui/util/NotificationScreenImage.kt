package app.ui.util

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.compose.ComposableCalls

/**
 * Compose's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
 * called the compiled way; a bit set in [defaults] (8 alignment, 16 contentScale, 32 alpha, 64
 * colorFilter) or a null argument takes Image's default.
 */
@Suppress("UNUSED_PARAMETER")
fun NotificationScreen.image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier?,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ComposableCalls.run(composer, changed) {
    Image(
        painter,
        contentDescription,
        modifier ?: Modifier,
        alignment ?: Alignment.Center,
        contentScale ?: ContentScale.Fit,
        if (defaults and 32 != 0) 1f else alpha,
        if (defaults and 64 != 0) null else colorFilter,
    )
}
