/*
 * Two composable adapters, a for TextFieldValue and b for String, turn loosely typed, nullable
 * arguments into a typed BasicTextField call. Each casts the callbacks and decoration box to their
 * function types, replaces every null optional part with the field's own default and normalises
 * the line counts. The result is composed inside ComposableCalls.run with the caller's composer
 * and changed flags. Both carry the same fallback rules, so a change to one should be made to the
 * other.
 */
package Z

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.ComposableCalls
import slots.compiledForm

/**
 * Compose foundation's BasicTextField (the String form) as the app calls it compiled: `b(value,
 * onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
 * maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, composer,
 * changed, defaults)`; a line count of 0 and null optional parts take the field's defaults. `a` is its
 * TextFieldValue form with the same arguments, whose compiled call carries no default mask.
 */
object l {
    /**
     * Null parts fall back to Modifier, TextStyle.Default, KeyboardOptions.Default,
     * KeyboardActions.Default, VisualTransformation.None, a no-op layout callback, a solid black
     * cursor brush and a decoration box that draws only the inner field. A non-null
     * visualTransformation or onTextLayout of the wrong type throws ClassCastException while
     * composing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        value: TextFieldValue,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: Any?,
        onTextLayout: Any?,
        cursorBrush: Brush?,
        decorationBox: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // The field is composed through ComposableCalls.run, which receives the caller's composer
        // and changed flags.
        ComposableCalls.run(composer, changed) {
            // singleLine forces maxLines to 1; otherwise a maxLines of 0 or less means no limit.
            // For example, singleLine true with maxLines 5 gives 1, false with 0 gives
            // Int.MAX_VALUE, and false with 3 keeps 3. A minLines of 0 or less becomes 1.
            BasicTextField(
                value = value,
                onValueChange = onValueChange as (TextFieldValue) -> Unit,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                textStyle = textStyle ?: TextStyle.Default,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (singleLine || maxLines <= 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (minLines <= 0) 1 else minLines,
                visualTransformation = visualTransformation as VisualTransformation? ?: VisualTransformation.None,
                onTextLayout = onTextLayout as ((TextLayoutResult) -> Unit)? ?: {},
                cursorBrush = cursorBrush ?: SolidColor(Color.Black),
                decorationBox = compiledForm<(@Composable (@Composable () -> Unit) -> Unit)?>(decorationBox) ?: { innerTextField -> innerTextField() },
            )
        }
    }

    /**
     * The String form: onValueChange receives the new text as a String, and the defaults argument
     * does not affect which fallbacks apply.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: Any?,
        onTextLayout: Any?,
        cursorBrush: Brush?,
        decorationBox: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposableCalls.run(composer, changed) {
            // The same fallbacks and line rules as in a apply, so a maxLines of -1 without
            // singleLine also means unlimited lines.
            BasicTextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                textStyle = textStyle ?: TextStyle.Default,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (singleLine || maxLines <= 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (minLines <= 0) 1 else minLines,
                visualTransformation = visualTransformation as VisualTransformation? ?: VisualTransformation.None,
                onTextLayout = onTextLayout as ((TextLayoutResult) -> Unit)? ?: {},
                cursorBrush = cursorBrush ?: SolidColor(Color.Black),
                decorationBox = compiledForm<(@Composable (@Composable () -> Unit) -> Unit)?>(decorationBox) ?: { innerTextField -> innerTextField() },
            )
        }
    }
}
