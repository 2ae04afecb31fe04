/*
 * Renders a PIN entry row of maxLength single-character cells, each one a PinCellTextField that
 * shows one character of text. Every cell gets its own input, key, click and value-change handler.
 * These handlers share the same focusRequesters list and a single focusEnabled state, which lets
 * one cell move focus to another. PinCharacterRow calls characterRow by name through
 * ComposableCalls.call and looks up the class "app.phone.input.PinCharacterRow". That name matches
 * the @file:JvmName here, so renaming either one breaks the lookup.
 */
@file:JvmName("PinCharacterRow")

package app.phone.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import typography.LocalAppTypography

/**
 * Fixed height of every character cell.
 */
val rowHeight: Dp = 60.dp
/**
 * Used only in the width cap, together with cellGap. The cells themselves share the row's width by
 * weight.
 */
val cellWidth: Dp = 50.dp
val cellGap: Dp = 7.dp

@Composable
fun characterRow(
    modifier: Modifier,
    text: String,
    focused: Boolean,
    maxLength: Int = 6,
    autoFocus: Boolean = false,
    numeric: Boolean = true,
    onFocus: (Boolean) -> Unit,
    onValueChange: (String) -> Unit = {},
    onDone: (Char) -> Unit
) {
    val focusManager = LocalFocusManager.current

    // One focus requester per character cell
    val focusRequesters = remember { List(maxLength) { FocusRequester() } }

    // The true key makes this run once when the row enters composition. Later changes to autoFocus
    // do not request focus again.
    LaunchedEffect(true) {
        if (autoFocus) {
            focusRequesters.first().requestFocus()
        }
    }

    // A single state object is shared by the key, click and value handlers of every cell.
    val focusEnabled = remember { mutableStateOf(true) }

    // Caps the row width at (cellWidth + cellGap) per cell. With the default maxLength of 6, that
    // is 57dp × 6 = 342dp.
    Row(
        modifier = modifier.widthIn(max = (cellWidth + cellGap) * maxLength),
        horizontalArrangement = Arrangement.spacedBy(cellGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in 0 until maxLength) {
            val focusRequester = focusRequesters[index]
            val cellModifier = Modifier
                .height(rowHeight)
                .weight(1f)

            // Cells past the end of text get null and show as empty. For example, with text "12"
            // and maxLength 6, cells 0 and 1 show "1" and "2", and cells 2 to 5 are empty.
            val character = if (index in text.indices) {
                text[index]
            } else {
                null
            }?.toString()

            val keyboardType = if (numeric) KeyboardType.Number else KeyboardType.Text
            val textStyle = LocalAppTypography.current.pinDigit.copy(textAlign = TextAlign.Center)

            // text is a key here and in the handlers below, so every edit rebuilds all of a cell's
            // handlers with the new text.
            val textInputHandler = remember(maxLength, onValueChange, numeric, onDone, text, focusManager) {
                PinTextInputHandler(maxLength, onValueChange, numeric, text, focusManager, onDone)
            }
            val keyEventHandler = remember(index, text, focusRequesters, maxLength) {
                PinKeyEventHandler(index, text, focusRequesters, maxLength, focusEnabled)
            }
            val clickHandler = remember(text, focusRequester, onFocus, index, focusRequesters) {
                PinCellClickHandler(text, focusRequester, onFocus, index, focusRequesters, focusEnabled)
            }
            val valueHandler = remember(focusRequester, numeric, onDone, text, maxLength, focusRequesters, focusManager) {
                NextItemSelectionListener(
                    focusRequester,
                    numeric,
                    text,
                    maxLength,
                    focusRequesters,
                    focusManager,
                    onDone,
                    focusEnabled
                )
            }

            PinCellTextField(
                modifier = cellModifier,
                value = character,
                singleLine = true,
                maxLines = 1,
                keyboardType = keyboardType,
                textStyle = textStyle,
                onTextInput = textInputHandler,
                focusRequester = focusRequester,
                onKeyEvent = keyEventHandler,
                onClick = clickHandler,
                onValueChange = valueHandler,
            )
        }
    }
}

/** [characterRow] called the compiled way: arguments, changed flags and default mask as given. */
@JvmName("PinCharacterRowCall")
fun PinCharacterRow(
    modifier: Modifier,
    text: String,
    focused: Boolean,
    maxLength: Int,
    autoFocus: Boolean,
    numeric: Boolean,
    onFocus: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
    onDone: (Char) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    // The changed and defaults values are passed through unchanged, so characterRow's parameter
    // defaults apply according to the bits in defaults.
    app.compose.ComposableCalls.call(
        Class.forName("app.phone.input.PinCharacterRow"), "characterRow",
        modifier, text, focused, maxLength, autoFocus, numeric, onFocus, onValueChange, onDone,
        composer, changed, defaults,
    )
}
