package app.phone.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.phone.model.IconContent
import app.phone.model.ValidationState
import app.ui.status.StatusIndicator

/** Gap between the leading icon and the text. */
private val iconEndPadding = 8.dp

/** Alpha of the placeholder shown while the field is empty. */
private const val placeholderAlpha = 0.5f

/**
 * The inside of a text field, laid out in its ConstraintLayout: the leading icon, the placeholder
 * while [text] is empty and the text field itself fill the space before the accessory, which is
 * the validation indicator once [validationState] is known and the clear button otherwise. With
 * [isError] the text shrinks (through [fontScale]) until it fits [fieldWidth]; [textStyleRef] is
 * that shrunk style. The app's input fields (the profile's names, the search bar) leave [enabled] at
 * textField's default false and take typing, so a true [enabled] makes the field read-only.
 */
@Composable
fun ConstraintLayoutScope.FieldConstraintContent(
    checked: Boolean?,
    singleLine: Boolean,
    text: String,
    validationState: ValidationState,
    focusManager: FocusManager,
    onClick: () -> Unit,
    minHeight: Dp,
    leadingIcon: IconContent?,
    placeholder: String?,
    colors: TextFieldValue?,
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
    fontScale: MutableFloatState,
) {
    val (field, accessory) = createRefs()
    // Shrink to fit: the measured text width against the field's width gives the scale.
    if (isError) {
        SideEffect {
            val available = fieldWidth.intValue
            val needed = textWidth.intValue
            fontScale.floatValue = if (available > 0 && needed > available) available.toFloat() / needed else 1f
        }
    }
    val style = if (isError) textStyleRef else textStyle
    val keyboardOptions = KeyboardOptions(imeAction = imeActionOf(imeAction))
    val keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() })
    Row(
        modifier = Modifier
            .constrainAs(field) {
                start.linkTo(parent.start)
                end.linkTo(accessory.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }
            .then(containerModifier)
            .padding(horizontal = if (noPadding) 0.dp else TextFieldCore.horizontalPadding.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leadingIcon != null) {
            Image(
                painter = painterResource(leadingIcon.drawableRes),
                contentDescription = "Icon",
                modifier = Modifier.padding(end = iconEndPadding),
                colorFilter = ColorFilter.tint(leadingIcon.tint),
            )
        }
        Box(Modifier.weight(1f).widthIn(min = minWidth.dp)) {
            if (placeholder != null && text.isEmpty()) {
                BasicTextField(
                    value = placeholder,
                    onValueChange = {},
                    modifier = Modifier.alpha(placeholderAlpha).padding(vertical = topPadding),
                    textStyle = style,
                    readOnly = true,
                    enabled = false,
                    singleLine = singleLine,
                )
            }
            val fieldModifier = modifier
                .fillMaxWidth()
                .heightIn(min = minHeight)
                .padding(vertical = topPadding)
                .onSizeChanged { fieldWidth.intValue = it.width }
                .onFocusChanged { onFocusChanged(it.isFocused) }
            if (colors != null) {
                BasicTextField(
                    value = colors,
                    onValueChange = { if (it.text.length <= maxLength) onTextChanged(it.text) },
                    modifier = fieldModifier,
                    readOnly = enabled,
                    textStyle = style,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = if (singleLine) 1 else maxLines,
                    minLines = minLines,
                    visualTransformation = shape,
                    onTextLayout = { onTextLayout(it) },
                )
            } else {
                BasicTextField(
                    value = text.take(maxLength),
                    onValueChange = { if (it.length <= maxLength) onTextChanged(it) },
                    modifier = fieldModifier,
                    readOnly = enabled,
                    textStyle = style,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = if (singleLine) 1 else maxLines,
                    minLines = minLines,
                    visualTransformation = shape,
                    onTextLayout = {
                        textWidth.intValue = it.multiParagraph.width.toInt()
                        onTextLayout(it)
                    },
                )
            }
        }
    }
    // The accessory follows checked when it is given, enabled otherwise.
    val accessoryEnabled = checked ?: enabled
    Box(
        modifier = Modifier.constrainAs(accessory) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }.padding(end = TextFieldCore.horizontalPadding.dp),
    ) {
        if (validationState != ValidationState.UNKNOWN) {
            StatusIndicator(status = validationState) {
                if (accessoryEnabled) onClick()
                focusManager.clearFocus()
            }
        } else if (showClearIcon && text.isNotEmpty() && accessoryEnabled) {
            Icon(
                imageVector = Icons.Filled.Clear,
                contentDescription = "Clear",
                modifier = Modifier.clickable(onClick = onClear),
            )
        }
    }
}

/** The keyboard action of the Int the callers pass (ImeAction's own values, 1 = Default). */
private fun imeActionOf(value: Int?): ImeAction = when (value) {
    0 -> ImeAction.None
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Default
}
