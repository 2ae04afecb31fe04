package app.intentsender

import androidx.compose.ui.text.TextRange

/** compose-ui-text's TextFieldValue. */
typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue

/**
 * [value] with [text] and [selection]; its composition stays ([mask] is the compiled copy's
 * default mask, 4: composition left at its default).
 */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.ui.text.input.TextFieldValue.Companion.withChanges(value: FieldValue, text: String, selection: TextRange, mask: Int): FieldValue =
    value.copy(text = text, selection = selection)
