package typography

import androidx.compose.runtime.Composable
import app.ui.text.ThemedText as AppThemedText

/** The app's text (app.ui.text.ThemedText) under the name the terms screen calls it by. */
object TextHelpers {
    @Composable
    fun ThemedText(text: String) = AppThemedText(text = text)
}
