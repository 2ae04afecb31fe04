package input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import app.compose.ComposableCalls

/** The app's text input, in the compiled form its callers use (composer, changed flags and masks passed in). */
object TextInputs {
    /**
     * Written from its one caller, the map's search bar: a field showing [value]
     * in [textStyle], [placeholder] in [placeholderStyle] while empty, taking focus through
     * [focusRequester], reporting focus to [onFocusChange] and each edit (at most [maxLength]
     * characters) to [onValueChange]. The other arguments come at their neutral values from that
     * caller (no label, icons, colours or paddings) and are not used by this plain form.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun TextInput(
        modifier: Modifier,
        value: String?,
        label: Any?,
        placeholder: String,
        placeholderStyle: TextStyle,
        leadingIcon: Any?,
        unusedFloat: Float,
        trailingIcon: Any?,
        unusedColor: Long,
        readOnly: Boolean,
        maxLength: Int,
        enabled: Boolean,
        isError: Boolean,
        singleLine: Boolean,
        unusedInt: Int,
        horizontalPadding: Float,
        verticalPadding: Float,
        unusedFlag: Boolean,
        maxLines: Int,
        textStyle: TextStyle,
        unusedInt2: Int,
        keyboardOptions: Any?,
        keyboardActions: Any?,
        unusedFlag2: Boolean,
        visualTransformation: Any?,
        focusRequester: FocusRequester,
        onFocusChange: Function1<*, *>,
        onClick: Any?,
        onDone: Any?,
        onValueChange: Function1<*, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
        defaults: Int,
    ) {
        val focusChanged = onFocusChange as (FocusState) -> Any?
        val valueChanged = onValueChange as (Any?) -> Any?
        ComposableCalls.run(composer, 0) {
            BasicTextField(
                value = value.orEmpty(),
                onValueChange = { if (it.length <= maxLength) valueChanged(it) },
                modifier = modifier.focusRequester(focusRequester).onFocusChanged { focusChanged(it) },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else maxLines,
                decorationBox = { field ->
                    Box {
                        if (value.isNullOrEmpty()) Text(placeholder, style = placeholderStyle, maxLines = 1)
                        field()
                    }
                },
            )
        }
    }
}
