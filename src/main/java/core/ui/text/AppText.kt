package core.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text.ThemedText

/** The app's text ([app.ui.text.ThemedText]) in the current style. */
@Composable
fun AppText(modifier: Modifier = Modifier, text: String) = ThemedText(modifier = modifier, text = text)
