/*
 * Wraps PhoneTextFieldContent in a full-width ConstraintLayout and passes every argument through
 * unchanged.
 */
package app.phone.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.constraintlayout.compose.ConstraintLayout
import app.phone.model.ValidationState

@Composable
internal fun PhoneFieldRowContent(
    capitalize: Boolean,
    onFocus: () -> Unit,
    focusManager: FocusManager,
    label: String,
    maxLength: Int,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    status: ValidationState,
) {
    // PhoneTextFieldContent is an extension on ConstraintLayoutScope, so it can only be called
    // inside this block, which supplies the scope for its createRefs and constrainAs.
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        PhoneTextFieldContent(
            capitalize,
            onFocus,
            focusManager,
            label,
            maxLength,
            onValueChange,
            enabled,
            status,
        )
    }
}
