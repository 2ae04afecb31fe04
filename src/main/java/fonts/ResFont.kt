package fonts

/** Compose's resource font (a font file under res/font with its weight, style and variation settings). */
typealias ResFont = androidx.compose.ui.text.font.ResourceFont
