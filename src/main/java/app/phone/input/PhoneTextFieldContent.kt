/*
 * Places a single-line text field and a StatusIndicator side by side in the caller's
 * ConstraintLayout. The field shows label as its value and forwards only edits within maxLength.
 * The keyboard Done action and the indicator's click both call onFocus and then clear focus.
 */
package app.phone.input

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.phone.model.ValidationState
import app.theme.typography.LocalAppTypography
import app.ui.status.StatusIndicator

@Composable
internal fun ConstraintLayoutScope.PhoneTextFieldContent(
    capitalize: Boolean,
    onFocus: () -> Unit,
    focusManager: FocusManager,
    label: String,
    maxLength: Int,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    status: ValidationState,
) {
    val (field, action) = createRefs()

    // Edits longer than maxLength are dropped without calling onValueChange, so with maxLength 9 a
    // tenth character is ignored. Because the value is label, the field keeps showing the old text
    // until the caller changes label.
    BasicTextField(
        value = label,
        modifier = Modifier
            .constrainAs(field) {
                start.linkTo(parent.start)
                // Ending the field at the indicator's start, together with fillToConstraints
                // width, lets the field take whatever width the indicator leaves.
                end.linkTo(action.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }
            .padding(
                horizontal = spacingLarge.dp,
                vertical = spacingSmall.dp,
            ),
        textStyle = LocalAppTypography.current.inputText,
        keyboardOptions = if (capitalize) {
            // Asks the keyboard to capitalize every character.
            KeyboardOptions(capitalization = KeyboardCapitalization.Characters)
        } else {
            KeyboardOptions()
        },
        keyboardActions = KeyboardActions(onDone = {
            onFocus()
            focusManager.clearFocus()
        }),
        onValueChange = { value ->
            if (value.length <= maxLength) onValueChange(value)
        },
        enabled = enabled,
        singleLine = true,
    )

    StatusIndicator(
        Modifier
            .constrainAs(action) {
                // Pinned to the parent's end and centered vertically, it anchors the field's end
                // constraint.
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            .padding(
                top = spacingSmall.dp,
                end = spacingLarge.dp,
                bottom = spacingSmall.dp,
            ),
        status,
    ) {
        onFocus()
        focusManager.clearFocus()
    }
}
