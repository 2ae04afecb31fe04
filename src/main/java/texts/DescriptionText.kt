package texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.text.ComposeHelpers

/** A service's description (app.actions.MinimalServiceCard): [text] in [color] at [size] sp. */
@Composable
fun DescriptionText(modifier: Modifier, text: String, color: Color, size: Float) =
    ComposeHelpers.ThemedText(modifier = modifier, text = text, color = color, fontSize = size)
