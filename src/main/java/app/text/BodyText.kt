package app.text

import androidx.compose.runtime.Composable
import app.ui.text.ThemedText
import theme.LocalAppTypography

/** A paragraph of body text in the theme's body style. */
@Composable
fun ComposeHelpers.BodyText(text: String) = ThemedText(text = text, textStyle = LocalAppTypography.current.bodySmall)
