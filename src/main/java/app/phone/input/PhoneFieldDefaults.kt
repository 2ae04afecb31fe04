/*
 * Lays out a full-width phone entry block, with optional supporting text above a RowHolder that
 * holds PhoneFieldRowContent. The spacing constants here also set the padding in
 * PhoneTextFieldContent.
 */
@file:JvmName("PhoneFieldDefaults")

package app.phone.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import app.phone.model.ValidationState
import app.theme.dimens.LocalDimens
import app.phone.layout.RowHolder
import app.ui.text.ThemedText as AppText

/**
 * Used in dp as the input's vertical padding and as the status indicator's top and bottom padding.
 */
val spacingSmall = 14f

/**
 * Used in dp as the input's horizontal padding and as the status indicator's end padding.
 */
val spacingLarge = 24f

@Composable
fun PhoneField(
    modifier: Modifier = Modifier,
    label: String,
    status: ValidationState,
    color: Long,
    supportingText: String?,
    capitalize: Boolean = true,
    maxLength: Int = 9,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    onFocus: () -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        // Read here and passed down so that the keyboard Done action and a tap on the status
        // indicator can clear focus.
        val focusManager = LocalFocusManager.current
        if (supportingText != null) {
            AppText(
                Modifier.padding(vertical = LocalDimens.current.labelSpacing),
                supportingText,
            )
        }
        // The second argument is true only when status is ERROR.
        RowHolder(
            Modifier.fillMaxWidth(),
            status == ValidationState.ERROR,
            true,
            color = A0.w_2(color),
        ) {
            PhoneFieldRowContent(
                capitalize = capitalize,
                onFocus = onFocus,
                focusManager = focusManager,
                label = label,
                maxLength = maxLength,
                onValueChange = onValueChange,
                enabled = enabled,
                status = status,
            )
        }
    }
}
