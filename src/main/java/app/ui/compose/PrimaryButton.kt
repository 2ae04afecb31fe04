/*
 * Wraps AppButton so that callers choose only the fill colour. ButtonDefaults supplies the
 * remaining button colours.
 */
package app.ui.compose

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.AppButton

/** The app's full-width button ([AppButton]) filled with [color]. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, color: Color, onClick: () -> Unit) {
    // Only containerColor is overridden. Content and disabled colours keep the ButtonDefaults
    // values.
    AppButton(modifier = modifier, colors = ButtonDefaults.buttonColors(containerColor = color), text = text, onClick = onClick)
}
