package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's full-width button ([components.AppButton]) under the package the feedback form calls it from. */
@Composable
fun AppButton(modifier: Modifier = Modifier, enabled: Boolean = true, text: String, onClick: () -> Unit) =
    components.AppButton(modifier = modifier, enabled = enabled, text = text, onClick = onClick)
