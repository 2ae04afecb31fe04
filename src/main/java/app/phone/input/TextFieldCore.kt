/*
 * Builds a themed text field. It resolves defaults from theme locals, remembers three state
 * holders and forwards everything through RowHolder to FieldRowContent. Opacity animates to 0.75
 * for multi-line fields that are not checked. When isError is set, the input style's font size is
 * scaled by fontScale, and G1_2.F is called with a callback that stores any width it receives in
 * textWidth. The noPadding flag zeroes both height and top padding before they are passed down.
 */
package app.phone.input

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.G1_2
import app.phone.layout.RowHolder
import app.phone.model.IconContent
import app.phone.model.ValidationState
import theme.colors.ThemeColorsLocal
import app.typography.LocalAppTypography
import app.ui.withAlpha

/**
 * Used as the default for textField's topPadding.
 */
val horizontalPadding: Dp = 16.dp
/**
 * Used as the default for textField's minHeight.
 */
val verticalPadding: Dp = 18.dp

@Composable
fun textField(
    modifier: Modifier = Modifier,
    text: String? = null,
    colors: h1.y_2? = null,
    placeholder: String? = null,
    textStyle: TextStyle? = null,
    leadingIcon: IconContent? = null,
    minWidth: Float = 1f,
    validationState: ValidationState = ValidationState.UNKNOWN,
    color: Color = ThemeColorsLocal.current.containerColor,
    enabled: Boolean = false,
    maxLength: Int = 50,
    singleLine: Boolean = true,
    visible: Boolean = true,
    isError: Boolean = false,
    maxLines: Int = 1,
    minHeight: Dp = verticalPadding,
    topPadding: Dp = horizontalPadding,
    noPadding: Boolean = false,
    imeAction: Int? = 1,
    textStyleOverride: TextStyle = LocalAppTypography.current.input,
    minLines: Int = 1,
    checked: Boolean? = null,
    shape: com.mapbox.maps.k = h1.F_2.a,
    showClearIcon: Boolean = true,
    onTextChanged: (String) -> Unit = {},
    focusRequester: FocusRequester? = null,
    onFocusChanged: (Boolean) -> Unit = {},
    onClear: () -> Unit = {},
    onClick: () -> Unit = {},
    onTextLayout: (Any) -> Unit = {}
) {
    // Starts at 1f and is never written in this file. It is shared with FieldRowContent and read
    // below only when isError is set.
    val fontScale = remember { mutableFloatStateOf(1f) }
    // Starts at 0 and is only passed down.
    val fieldWidth = remember { mutableIntStateOf(0) }
    // With a focusRequester, the inner field gets a fresh Modifier carrying only the requester.
    // Without one, it gets the caller's modifier, which RowHolder also receives.
    val fieldModifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else modifier
    // Example: singleLine false with checked null or false gives 0.75f. Either singleLine true or
    // checked true gives 1f.
    val alpha by animateFloatAsState(
        targetValue = if (!singleLine && checked != true) 0.75f else 1f,
        label = "Enabled alpha"
    )
    val focusManager = LocalFocusManager.current
    val textWidth = remember { mutableIntStateOf(0) }
    // A null text becomes an empty string, so downstream code always receives a String.
    val fieldText = text ?: ""
    // Declared as a var because the isError branch replaces it.
    var fieldStyle = textStyleOverride.copy(color = ThemeColorsLocal.current.textColor)
    val overrideStyle = textStyle?.copy(color = ThemeColorsLocal.current.textColor)
    // A caller-supplied textStyle wins for the textStyle argument only; textStyleRef still
    // receives fieldStyle.
    val style = overrideStyle ?: fieldStyle
    if (isError) {
        // Font is scaled down by the measured factor, but never below a quarter of its size
        fieldStyle = textStyleOverride.copy(
            fontSize = textStyleOverride.fontSize * fontScale.floatValue.coerceAtLeast(0.25f)
        )
        // Remembered so the same callback instance is reused across recompositions.
        val onMeasured = remember { { width: Int -> textWidth.intValue = width } }
        G1_2.F(fieldText, fieldStyle, onMeasured)
    }
    // Example: with noPadding false and the defaults, fieldHeight is 18.dp and fieldPadding is
    // 16.dp. With noPadding true, both are 0.dp.
    val fieldHeight = if (noPadding) 0.dp else minHeight
    val fieldPadding = if (noPadding) 0.dp else topPadding
    // Also taken when noPadding is false but topPadding is passed as 0.dp.
    val sizeModifier = if (fieldPadding == 0.dp) d_2.s(Modifier) else Modifier

    // RowHolder's error flag comes from validationState, not the isError parameter, and its
    // enabled flag comes from visible.
    RowHolder(
        modifier = modifier.fillMaxWidth().withAlpha(alpha),
        isError = validationState == ValidationState.ERROR,
        enabled = visible,
        color = color
    ) {
        // Receives the derived values rather than the raw parameters: fieldHeight as minHeight,
        // fieldPadding as topPadding, fieldStyle as textStyleRef and style as textStyle. The
        // enabled parameter arrives here.
        FieldRowContent(
            checked = checked,
            singleLine = singleLine,
            text = fieldText,
            validationState = validationState,
            focusManager = focusManager,
            onClick = onClick,
            minHeight = fieldHeight,
            leadingIcon = leadingIcon,
            placeholder = placeholder,
            colors = colors,
            modifier = fieldModifier,
            containerModifier = sizeModifier,
            noPadding = noPadding,
            topPadding = fieldPadding,
            onClear = onClear,
            onFocusChanged = onFocusChanged,
            textStyleRef = fieldStyle,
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
            textStyle = style,
            fieldWidth = fieldWidth,
            textWidth = textWidth,
            fontScale = fontScale
        )
    }
}
