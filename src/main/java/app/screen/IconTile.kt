/*
 * Draws a clickable box with a 24 dp image from a drawable resource at its centre, tinted when a
 * colour is given, with the label as the image's content description. A compiled-style entry wraps
 * the composable in ComposableCalls.run, so callers that pass a composer and flags can reach it.
 */
package app.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls

/** The content of a button tile: its icon in [tint], centred, with [label] as its description; a tap calls [onClick]. */
object IconTile {
    @Composable
    fun Tile(modifier: Modifier, iconRes: Int, label: String, tint: Color?, onClick: () -> Unit) {
        // The clickable goes on the caller's modifier, so the whole box takes the tap, not just
        // the 24 dp icon.
        Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            // A null tint leaves colorFilter null, so the image keeps its own colours.
            Image(
                painter = painterResource(iconRes),
                contentDescription = label,
                modifier = Modifier.size(24.dp),
                colorFilter = tint?.let { ColorFilter.tint(it) },
            )
        }
    }

    /** [Tile] called the compiled way. */
    @JvmStatic
    @JvmName("tile")
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun tile(modifier: Modifier, iconRes: Int, label: String, tint: Color?, onClick: Function0<*>, composer: Composer, changed: Int) =
        ComposableCalls.run(composer, 0) { Tile(modifier, iconRes, label, tint) { onClick() } }
}
