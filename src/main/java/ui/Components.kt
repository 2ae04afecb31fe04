package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import components.AppButton

/**
 * The app's form parts called the compiled way (arguments, composer, changed flags), as the merged
 * content lambdas call them.
 */
object Components {
    /**
     * The full-width button showing [text]; a tap runs [onClick]. While [isLoading] it shows
     * progress instead, and [isDisabled] turns it off.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PrimaryButton(
        modifier: androidx.compose.ui.Modifier?,
        text: String,
        isLoading: Boolean,
        isDisabled: Boolean,
        onClick: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            AppButton(
                modifier = modifier ?: androidx.compose.ui.Modifier,
                enabled = !isDisabled,
                text = text,
                isLoading = isLoading,
                onClick = onClick,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A one-line text field titled [title], showing [value] with the drawable [iconRes] in front
     * (none when 0) and [error] under it when set; each edit goes to [onValueChange], cut to
     * [maxLength] characters when that is above 0. [readOnly] stops edits.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun InputField(
        modifier: androidx.compose.ui.Modifier?,
        value: String?,
        title: String?,
        error: String?,
        readOnly: Boolean,
        iconRes: Int,
        maxLength: Int,
        singleLineOff: Boolean,
        onValueChange: Function1<String, Unit>?,
        trailing: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            OutlinedTextField(
                value = value ?: "",
                onValueChange = { text -> onValueChange?.invoke(if (maxLength > 0) text.take(maxLength) else text) },
                modifier = (modifier ?: androidx.compose.ui.Modifier).fillMaxWidth(),
                readOnly = readOnly,
                label = title?.let { { Text(it) } },
                leadingIcon = if (iconRes != 0) ({ Icon(painterResource(iconRes), null) }) else null,
                isError = error != null,
                supportingText = error?.let { { Text(it) } },
                singleLine = !singleLineOff,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
