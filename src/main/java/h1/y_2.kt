package h1

import androidx.compose.ui.text.input.TextFieldValue

/** Obfuscated name of Compose's [TextFieldValue] (text with its selection), the text fields' value. */
typealias y_2 = TextFieldValue
