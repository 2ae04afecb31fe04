package app.phone.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The PIN row ([characterRow]) as the start dialog calls it: [length] numeric cells showing
 * [pinState]; every change goes to [onValueChanged], and a PIN of full length also to [onPinEntered].
 * [masked] is taken as given; the cells show what was typed.
 */
@Composable
fun PinCharacterRow(
    modifier: Modifier,
    pinState: String,
    length: Int,
    @Suppress("UNUSED_PARAMETER") masked: Boolean,
    onValueChanged: (String) -> Unit,
    onPinEntered: (String) -> Unit,
) {
    characterRow(
        modifier = modifier,
        text = pinState,
        focused = false,
        maxLength = length,
        numeric = true,
        onFocus = {},
        onValueChange = {
            onValueChanged(it)
            if (it.length == length) onPinEntered(it)
        },
        onDone = {},
    )
}
