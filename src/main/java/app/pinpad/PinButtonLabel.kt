/*
 * Draws a resource icon tinted with the color given at construction and centers it in a box, so
 * icon keys match the height of the text keys.
 */
package app.pinpad

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import app.typography.LocalAppTypography

class PinButtonLabel(val tint: Color) {

    @Composable
    operator fun invoke(iconRes: Int) {
        // The icon is sized to the font size of the key label style
        val fontSize = LocalAppTypography.current.keyLabelStyle.value.fontSize
        // The style's font size is in sp, so it goes through the current density to become a dp
        // height that follows the user's font scale.
        val iconSize = with(LocalDensity.current) { fontSize.toDp() }
        // Only the height is fixed; the width comes from the image itself.
        Box(modifier = Modifier.height(iconSize)) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "Pin button",
                modifier = Modifier.align(Alignment.Center),
                colorFilter = ColorFilter.tint(tint)
            )
        }
    }
}
