package texts

import app.ui.text.CompiledText
import app.ui.text.ThemedText

/** The app's text ([app.ui.text.ThemedText]) under the holder name its callers use. */
object AppText {
    val text: CompiledText = ::ThemedText
}
