package components

import app.ui.text.CompiledText
import app.ui.text.ThemedText

/** The app's text ([app.ui.text.ThemedText]) called the compiled way. */
val AppText: CompiledText = ::ThemedText
