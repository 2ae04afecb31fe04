package app.phone.input

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.phone.model.IconContent
import palette.ThemeColorsLocal

/**
 * The search field under the name AdditionalServices.kt calls it by: [textField] showing [value]
 * with [label] as placeholder and [leadingIcon], outlined [borderWidth] wide in the divider colour;
 * each edit goes to [onValueChange].
 */
@Composable
fun TextFieldCore(
    value: String?,
    label: String,
    leadingIcon: IconContent?,
    borderWidth: Dp,
    showClearButton: Boolean,
    onValueChange: (String) -> Unit
) = textField(
    modifier = Modifier.border(borderWidth, ThemeColorsLocal.current.dividerColor.value),
    text = value,
    placeholder = label,
    leadingIcon = leadingIcon,
    showClearIcon = showClearButton,
    onTextChanged = onValueChange
)
