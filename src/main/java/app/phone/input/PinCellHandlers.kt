package app.phone.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Several characters entered at once into a code row (a paste, an SMS autofill): each accepted
 * character (digits only when [numeric]) is reported through [onDone] as if typed, the row's text
 * becomes the old [text] plus them, cut to [maxLength], and a full row gives up the focus.
 */
class PinTextInputHandler(
    private val maxLength: Int,
    private val onValueChange: (String) -> Unit,
    private val numeric: Boolean,
    private val text: String,
    private val focusManager: FocusManager,
    private val onDone: (Char) -> Unit,
) : (String) -> Unit {
    override fun invoke(input: String) {
        val accepted = (if (numeric) input.filter(Char::isDigit) else input).take((maxLength - text.length).coerceAtLeast(0))
        if (accepted.isEmpty()) return
        accepted.forEach(onDone)
        val newText = text + accepted
        onValueChange(newText)
        if (newText.length >= maxLength) focusManager.clearFocus()
    }
}

/**
 * Backspace in an empty cell of a code row moves the focus to the cell before it.
 */
class PinKeyEventHandler(
    private val index: Int,
    private val text: String,
    private val focusRequesters: List<FocusRequester>,
    private val maxLength: Int,
    private val focusEnabled: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown || event.key != Key.Backspace) return false
        if (index >= text.length && index > 0 && index - 1 < maxLength && focusEnabled.value) {
            focusRequesters[index - 1].requestFocus()
            return true
        }
        return false
    }
}

/**
 * A tap on any cell of a code row reports the focus and focuses the first empty cell (the last
 * one when the row is full), so characters are always entered in order.
 */
class PinCellClickHandler(
    private val text: String,
    private val focusRequester: FocusRequester,
    private val onFocus: (Boolean) -> Unit,
    private val index: Int,
    private val focusRequesters: List<FocusRequester>,
    private val focusEnabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onFocus(true)
        if (!focusEnabled.value) return
        val target = text.length.coerceAtMost(focusRequesters.size - 1)
        (if (target == index) focusRequester else focusRequesters[target]).requestFocus()
    }
}
