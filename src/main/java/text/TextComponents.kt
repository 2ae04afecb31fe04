package text

import app.ui.text.CompiledText
import app.ui.text.ThemedText

/** The app's text ([app.ui.text.ThemedText]) under the holder name its callers use. */
object TextComponents {
    val AppText: CompiledText = ::ThemedText
}
