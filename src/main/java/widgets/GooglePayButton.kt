package widgets

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import components.AppButton

/** The pay button for a user who pays with Google Pay: a black button so labelled, usable while [enabled]. */
@Composable
fun GooglePayButton(isLoading: Boolean, enabled: Boolean, onClick: () -> Unit) = AppButton(
    enabled = enabled,
    colors = ButtonDefaults.buttonColors(containerColor = Color.Black, contentColor = Color.White),
    text = "Google Pay",
    isLoading = isLoading,
    onClick = onClick,
)

/** [text] in [color] and [style], its lines centred on [centered] (app.ui.text.ThemedText). */
@Composable
fun ThemedText(text: String, color: Color? = null, centered: Boolean = false, style: TextStyle? = null) =
    app.ui.text.ThemedText(text = text, color = color, style = style, textAlign = if (centered) TextAlign.Center else null)
