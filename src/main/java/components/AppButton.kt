/*
 * Draws the app's full-width Material 3 button, which shows a small progress spinner in place of
 * its label while loading.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's full-width button: its [text], or a progress indicator while [isLoading]. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors? = null,
    text: String,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // Enabled only when the caller allows it and nothing is loading, so taps can't run onClick
    // again until isLoading turns false.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled && !isLoading,
        colors = colors ?: ButtonDefaults.buttonColors(),
    ) {
        if (isLoading) {
            // LocalContentColor gives the spinner the colour the button sets for its content, so
            // it matches the text it replaces.
            CircularProgressIndicator(Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        } else {
            Text(text)
        }
    }
}
