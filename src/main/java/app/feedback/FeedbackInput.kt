/*
 * Wraps BasicTextField as an extension on TextFieldCore, whose horizontalPadding sets the side
 * inset. The field holds no text itself, so the caller must store each accepted edit and pass it
 * back as value.
 */
package app.feedback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import app.phone.input.TextFieldCore
import androidx.compose.ui.unit.dp

/**
 * The feedback form's input field: [value] with [placeholder] while empty, edits longer than
 * [maxLength] dropped whole, [minLines] to [maxLines] lines (one line unless given), on the
 * [keyboardType] keyboard.
 */
@Composable
internal fun TextFieldCore.Input(
    modifier: Modifier = Modifier,
    placeholder: String,
    textStyle: TextStyle,
    value: String,
    maxLength: Int,
    maxLines: Int = 1,
    minLines: Int = 1,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: (String) -> Unit,
) {
    // An edit longer than maxLength is dropped whole, not cut. For example, with maxLength 10,
    // pasting 12 characters into an empty field leaves it empty and onValueChange is not called.
    // singleLine follows from maxLines, so the default of 1 keeps it to one line.
    BasicTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = maxLines == 1,
        maxLines = maxLines,
        minLines = minLines,
        decorationBox = { field ->
            Box(Modifier.padding(horizontal = horizontalPadding.dp, vertical = 12.dp)) {
                // The placeholder checks value rather than the field's own state. It uses the same
                // style at half alpha and is drawn first, so the field sits over it.
                if (value.isEmpty()) Text(placeholder, Modifier.alpha(0.5f), style = textStyle)
                field()
            }
        },
    )
}
