/*
 * Shows one text field in a rounded RowHolder container, aligned to the start of the row and
 * centred vertically. The caller owns the value and the focus requester. An edit reaches
 * onValueChange only while its text is at most maxLength long.
 */
package app.phone.input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import app.phone.layout.RowHolder

/**
 * A single field editing a [TextFieldValue]; edits longer than [maxLength] are dropped whole.
 */
@Composable
fun PhoneTextInput(
    modifier: Modifier,
    value: TextFieldValue,
    maxLength: Int,
    singleLine: Boolean,
    keyboardType: KeyboardType,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    textStyle: TextStyle,
    focusRequester: FocusRequester,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // RowHolder gets only the modifier, so its defaults apply: not in error, enabled at full
    // alpha, and an unspecified fill colour.
    RowHolder(modifier = modifier) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
            // An over-long edit is dropped whole, not cut. With maxLength 3 and "123" shown,
            // pasting "45" sends nothing and the field stays at "123". With maxLength 0, any
            // non-empty text is refused.
            BasicTextField(
                value = value,
                onValueChange = { if (it.text.length <= maxLength) onValueChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                    .focusRequester(focusRequester),
                textStyle = textStyle,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                singleLine = singleLine,
            )
        }
    }
}
