package controls

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The app's buttons, called in compiled form (explicit composer). */
object Buttons {
    /**
     * A filled button with [text] in [textStyle]; [color] and [contentColor] override the theme's
     * button colours, [isLoading] shows a progress indicator instead of the text and disables the
     * button, as [disabled] does.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun primaryButton(
        modifier: Modifier,
        isLoading: Boolean,
        disabled: Boolean,
        color: Color?,
        contentColor: Color?,
        text: String,
        uppercase: Boolean,
        icon: Any?,
        textStyle: TextStyle,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val button: @Composable () -> Unit = {
            val defaultColors = ButtonDefaults.buttonColors()
            Button(
                onClick = onClick,
                modifier = modifier,
                enabled = !disabled && !isLoading,
                colors = ButtonDefaults.buttonColors(
                    containerColor = color ?: defaultColors.containerColor,
                    contentColor = contentColor ?: defaultColors.contentColor,
                ),
            ) {
                if (isLoading) {
                    CircularProgressIndicator(Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
                } else {
                    Text(if (uppercase) text.uppercase() else text, style = textStyle)
                }
            }
        }
        (button as (Composer, Int) -> Unit)(composer, 1)
    }
}
