/*
 * Serves as a text-change callback: shorter input reports its first character, digit-filtered when
 * digitsOnly is set, to onFirstChar, while input of maxLength or more goes to onComplete cut to
 * maxLength.
 */
package app.phone.input

import androidx.compose.ui.focus.FocusManager

class DigitsLengthListener(
    private val maxLength: Int,
    private val onComplete: (String) -> Unit,
    private val digitsOnly: Boolean,
    private val text: String,
    private val focusManager: FocusManager,
    private val onFirstChar: (Char) -> Unit,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        if (newValue.length <= 0 || newValue.length < maxLength) {
            var filtered = newValue
            if (digitsOnly) {
                filtered = filtered.filter { it.isDigit() }
            }

            filtered.firstOrNull()?.let { ch ->
                onFirstChar(ch)
            }

            // Compares against the text captured at construction, not newValue, so focus clears
            // once that text has at least maxLength - 1 characters.
            if (maxLength - 1 <= text.length) {
                focusManager.clearFocus()
            }
        } else {
            // With maxLength 4, "12345" reaches here and onComplete gets "1234".
            onComplete(newValue.take(maxLength))
        }
    }
}
