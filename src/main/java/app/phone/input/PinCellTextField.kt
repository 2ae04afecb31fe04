/*
 * Draws one outlined cell of a code row and routes what is typed into it. Taps go to the outer
 * box, while the inner field holds the focus requester and the key handler. This lets the row's
 * click and backspace handlers move the focus from cell to cell.
 */
package app.phone.input

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * One cell of a PIN or confirmation code row: one character, outlined. A single typed character
 * goes to [onValueChange]; several at once (a paste or an SMS autofill) go to [onTextInput].
 */
@Composable
fun PinCellTextField(
    modifier: Modifier,
    value: String?,
    singleLine: Boolean,
    maxLines: Int,
    keyboardType: KeyboardType,
    textStyle: TextStyle,
    onTextInput: (String) -> Unit,
    focusRequester: FocusRequester,
    onKeyEvent: (KeyEvent) -> Boolean,
    onClick: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // The same 8 dp shape is used for the outline.
    val shape = RoundedCornerShape(8.dp)
    // The outline is onSurface at 30% alpha, and the clickable sits on the whole box, so a tap
    // anywhere in the cell reaches onClick.
    Box(
        modifier = modifier
            .border(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.3f), shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // A null value shows as empty. The new text's length picks the route: none or one
        // character (a deletion, a typed digit) goes to onValueChange. Two or more go to
        // onTextInput; typing "5" into a cell already holding "3" yields "35" and takes that path.
        BasicTextField(
            value = value ?: "",
            onValueChange = { typed -> if (typed.length > 1) onTextInput(typed) else onValueChange(typed) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onKeyEvent(onKeyEvent),
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = singleLine,
            maxLines = maxLines,
        )
    }
}
