package app.phone.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.phone.model.IconContent
import app.phone.model.ValidationState
import kotlin.jvm.internal.Ref

/**
 * The inside of a text field in its ConstraintLayout: the first commit's TextFieldContent (the
 * leading icon, the placeholder while [text] is empty, the text field, and the apply button of
 * [validationState] at the end), given FieldRowContent's arguments. The app's fields leave [enabled]
 * at textField's default false and take typing, so a true [enabled] makes the field read-only;
 * [checked], where given, enables the apply button instead of it. With [isError] the text shrinks
 * (through [fontScale]) until it fits [fieldWidth]; [textStyleRef] is that shrunk style.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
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
    val remeasureRequester = remember { mutableStateOf<Any?>(Unit) }
    val style = Ref.ObjectRef<TextStyle>().apply { element = if (isError) textStyleRef else textStyle }
    TextFieldContent(
        remeasureRequester, this, {}, checked ?: enabled, !enabled, text, validationState, focusManager, onClick,
        if (noPadding) 0f else TextFieldCore.horizontalPadding, leadingIcon, placeholder, colors, modifier, containerModifier,
        false, topPadding.value, { focusManager.clearFocus() }, { onFocusChanged(it as Boolean) }, style, false, 1,
        imeAction ?: 1, if (singleLine) 1 else maxLines, maxLength, true, {}, { onTextChanged(it as String) }, shape, isError,
        PLACEHOLDER_ALPHA, textStyle, fieldWidth, textWidth, fontScale,
    )(currentComposer, 0)
}

/** Alpha of the placeholder shown while the field is empty. */
private const val PLACEHOLDER_ALPHA = 0.5f
