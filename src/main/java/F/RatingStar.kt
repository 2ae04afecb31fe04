/*
 * Draws one tappable rating star as an icon button. When filled, the star is solid in the theme's
 * accent colour; otherwise it is outlined in the secondary text colour. The body runs through
 * ComposableCalls.run with the given composer.
 */
@file:JvmName("RatingStar")

package F

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposableCalls
import theme.LocalAppColors

/** A star of a rating: filled in the accent colour when [filled], else outlined; a tap runs [onClick]. */
fun show(filled: Boolean, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) =
    ComposableCalls.run(composer, 0) {
        // A null modifier falls back to the empty Modifier. The wrapper drops whatever onClick
        // returns.
        IconButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier) {
            // With a null contentDescription, accessibility services get no label for the star.
            Icon(
                if (filled) Icons.Filled.Star else Icons.Outlined.Star,
                contentDescription = null,
                tint = if (filled) LocalAppColors.current.accent else LocalAppColors.current.textSecondary,
            )
        }
    }
