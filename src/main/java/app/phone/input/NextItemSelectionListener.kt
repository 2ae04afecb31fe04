/*
 * Serves as a text-change callback that, for non-empty input passing itemState.c() and the
 * optional digit filter, reports the first character and then moves focus to a later entry of
 * items or clears it.
 */
package app.phone.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.c

class NextItemSelectionListener(
    private val itemState: FocusRequester,
    private val digitsOnly: Boolean,
    private val text: String,
    private val maxLength: Int,
    private val items: List<FocusRequester>,
    private val focusManager: FocusManager,
    private val onFirstChar: (Char) -> Unit,
    private val pendingFlag: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        if (newValue.isEmpty()) return
        if (!itemState.c()) return

        var filteredValue = newValue
        if (digitsOnly) filteredValue = newValue.filter(Char::isDigit)
        // When digitsOnly is set, input made only of non-digits stops here, so neither onFirstChar
        // nor any focus change runs.
        if (filteredValue.isEmpty()) return
        filteredValue.firstOrNull()?.let { firstChar ->
            onFirstChar(firstChar)
        }

        // The flag stays cleared while focus moves on and is set again afterwards.
        pendingFlag.value = false
        if (text.length < maxLength - 1) {
            // Moves one position past the captured text length: with text "12" and maxLength 6,
            // focus goes to items[3], and a missing index leaves focus where it is.
            val nextIndex = text.length + 1
            items.getOrNull(nextIndex)?.requestFocus()
        } else {
            focusManager.clearFocus()
        }
        pendingFlag.value = true
    }
}
