package app.phone.input

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.math.abs

/*
 * The handlers TextFieldContent gives its text field. [kind] tells the two forms of the field apart
 * where TextFieldContent builds one per form: 1 for a TextFieldValue, 0 for a plain String.
 */

/** A tap on the accessory: the field's action ([done]), then the focus leaves the field. */
class ClearFocusAction(private val focusManager: FocusManager, private val done: () -> Unit) : () -> Unit {
    override fun invoke() {
        done()
        focusManager.clearFocus()
    }
}

/** The keyboard's done action: the field's action ([done]), then the focus leaves the field. */
class DoneActionHandler(private val done: () -> Unit, private val focusManager: FocusManager, private val kind: Int) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        done()
        focusManager.clearFocus()
    }
}

/** Tells [onFocusChanged] whether the field has the focus. */
class FocusChangeHandler(private val kind: Int, private val onFocusChanged: (Any?) -> Unit) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) = onFocusChanged(state.isFocused)
}

/** A hardware Enter key released in the field runs [action]; other keys go on to the field. */
class KeyEventHandler(private val kind: Int, private val action: () -> Unit) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.key != Key.Enter) return false
        if (event.type == KeyEventType.KeyUp) action()
        return true
    }
}

/**
 * With [shrinkToFit], the text's scale ([fontScale]): the field's width ([fieldWidth]) over the
 * text's at full size ([textWidth], measured at the current scale, over that scale) while the text is
 * the wider, else 1; it settles once the text fits.
 */
class TextLayoutHandler(
    private val shrinkToFit: Boolean,
    private val textWidth: MutableIntState,
    private val fieldWidth: MutableIntState,
    private val fontScale: MutableFloatState,
    private val kind: Int,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        if (!shrinkToFit) return
        val available = fieldWidth.intValue
        // textWidth is measured in the shrunk style: at full size the text is textWidth / scale wide
        val scale = fontScale.floatValue.coerceAtLeast(0.25f)
        val needed = textWidth.intValue / scale
        val next = if (available > 0 && needed > available) available / needed else 1f
        if (abs(next - fontScale.floatValue) > 0.01f) fontScale.floatValue = next
    }
}

/**
 * An edit of the field: while its text is at most [maxLength] long (or [restrict] is off), the new
 * value goes to [onValueChange] and its text, cut to [maxLength], to [onTextChange]; a longer edit of a
 * restricted field is dropped.
 */
class ValueChangeHandler(
    private val maxLength: Int,
    private val restrict: Boolean,
    private val onValueChange: (Any?) -> Unit,
    private val onTextChange: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val text = if (kind == 1) (value as TextFieldValue).text else value as String
        if (restrict && text.length > maxLength) return
        onValueChange(value)
        onTextChange(text.take(maxLength))
    }
}
