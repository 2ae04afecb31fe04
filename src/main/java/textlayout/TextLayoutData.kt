package textlayout

/** Compose's TextLayoutResult: what a text's onTextLayout callback receives. */
typealias TextLayoutData = androidx.compose.ui.text.TextLayoutResult
