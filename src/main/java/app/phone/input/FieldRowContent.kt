/*
 * Lays out a text-field row by wrapping a FieldConstraintContent call in a full-width
 * ConstraintLayout. Every argument is passed through unchanged, so this function adds no state or
 * logic of its own. The three mutable state holders (fieldWidth, textWidth, fontScale) belong to
 * the caller, which remembers them. They are shared by reference, so writes made further down
 * reach the caller.
 */
package app.phone.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.phone.model.IconContent
import app.phone.model.ValidationState

/**
 * Takes two styles: textStyleRef, which textField fills with its possibly font-scaled fieldStyle,
 * and textStyle, which it fills with the caller's override or the themed style. Both are forwarded
 * as received.
 */
@Composable
fun FieldRowContent(
    checked: Boolean?,
    singleLine: Boolean,
    text: String,
    validationState: ValidationState,
    focusManager: FocusManager,
    onClick: () -> Unit,
    minHeight: Dp,
    leadingIcon: IconContent?,
    placeholder: String?,
    colors: h1.y_2?,
    modifier: Modifier,
    containerModifier: Modifier,
    noPadding: Boolean,
    topPadding: Dp,
    onClear: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    textStyleRef: TextStyle,
    enabled: Boolean,
    maxLines: Int,
    minLines: Int,
    imeAction: Int?,
    maxLength: Int,
    showClearIcon: Boolean,
    onTextLayout: (Any) -> Unit,
    onTextChanged: (String) -> Unit,
    shape: com.mapbox.maps.k,
    isError: Boolean,
    minWidth: Float,
    textStyle: TextStyle,
    fieldWidth: MutableIntState,
    textWidth: MutableIntState,
    fontScale: MutableFloatState
) {
    // The layout always fills the width with a fresh Modifier. The caller's modifier is not
    // applied here; it is forwarded to FieldConstraintContent instead.
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        FieldConstraintContent(
            checked = checked,
            singleLine = singleLine,
            text = text,
            validationState = validationState,
            focusManager = focusManager,
            onClick = onClick,
            minHeight = minHeight,
            leadingIcon = leadingIcon,
            placeholder = placeholder,
            colors = colors,
            modifier = modifier,
            containerModifier = containerModifier,
            noPadding = noPadding,
            topPadding = topPadding,
            onClear = onClear,
            onFocusChanged = onFocusChanged,
            textStyleRef = textStyleRef,
            enabled = enabled,
            maxLines = maxLines,
            minLines = minLines,
            imeAction = imeAction,
            maxLength = maxLength,
            showClearIcon = showClearIcon,
            onTextLayout = onTextLayout,
            onTextChanged = onTextChanged,
            shape = shape,
            isError = isError,
            minWidth = minWidth,
            textStyle = textStyle,
            fieldWidth = fieldWidth,
            textWidth = textWidth,
            fontScale = fontScale
        )
    }
}
