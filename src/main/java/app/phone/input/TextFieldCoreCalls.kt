package app.phone.input

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.ComposableCalls
import app.phone.model.IconContent
import app.phone.model.ValidationState

/**
 * The text field (`textField` of TextFieldCore.kt) under the holder name its compiled-form callers
 * use: [textField] passes their arguments, changed flags and default mask on unchanged, so the
 * field's own defaults apply where the mask says so. Colours and dp values travel packed
 * (a Color's Long, a Dp's Float), as compiled code passes them. The field's 30 parameters take three
 * changed words; the callers' fourth ([changed3]) has no parameters left to describe and stays here.
 */
object TextFieldCore {
    /** The field's horizontal padding in dp. */
    @JvmField
    val horizontalPadding: Float = 16f

    @JvmStatic
    fun textField(
        modifier: Modifier?,
        text: String?,
        colors: TextFieldValue?,
        placeholder: String?,
        textStyle: TextStyle?,
        leadingIcon: IconContent?,
        minWidth: Float,
        validationState: ValidationState?,
        color: Long,
        enabled: Boolean,
        maxLength: Int,
        singleLine: Boolean,
        visible: Boolean,
        isError: Boolean,
        maxLines: Int,
        minHeight: Float,
        topPadding: Float,
        noPadding: Boolean,
        imeAction: Int?,
        textStyleOverride: TextStyle?,
        minLines: Int,
        checked: Boolean?,
        shape: com.mapbox.maps.k?,
        showClearIcon: Boolean,
        onTextChanged: Function1<*, *>?,
        focusRequester: FocusRequester?,
        onFocusChanged: Function1<*, *>?,
        onClear: Function0<*>?,
        onClick: Function0<*>?,
        onTextLayout: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
        defaults: Int,
    ) {
        ComposableCalls.call(
            Class.forName("app.phone.input.TextFieldCoreKt"), "textField",
            modifier, text, colors, placeholder, textStyle, leadingIcon, minWidth, validationState, color, enabled,
            maxLength, singleLine, visible, isError, maxLines, minHeight, topPadding, noPadding, imeAction,
            textStyleOverride, minLines, checked, shape, showClearIcon, onTextChanged, focusRequester,
            onFocusChanged, onClear, onClick, onTextLayout, composer, changed, changed1, changed2, defaults,
        )
    }
}
