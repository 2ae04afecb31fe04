/*
 * Builds the two composable slot lambdas of a feedback form: a continue button and a column with a
 * comment field and an optional phone field. Neither lambda keeps its own state. Typed text is
 * written straight into the MutableState objects the caller passes in, so the caller owns the
 * values and reads them back. The button only receives a plain value and a handler from the
 * caller, and turns them into its click action.
 */
package app.feedback

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.AppButton
import app.dimens.LocalDimensions
import app.layout.VerticalGap
import app.phone.input.TextFieldCore
import app.strings.translatedString
import app.text.ComposeHelpers
import app.typography.LocalTypography

/**
 * The click action is remembered with value and handler as keys, so a new ContinueAction is built
 * whenever either one changes. Without those keys the button would keep acting on the value it saw
 * on its first composition.
 */
internal fun continueButtonContent(
    context: Context,
    enabled: Boolean,
    value: String,
    handler: ContinueHandler,
): @Composable BoxScope.() -> Unit = {
    AppButton(
        modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding),
        enabled = enabled,
        text = translatedString("notificationSettings_button_continue", context),
        onClick = remember(value, handler) { ContinueAction(value, handler) },
    )
}

/**
 * nameState backs the multi-line comment field, not a name field, and phoneState backs the phone
 * field.
 */
internal fun feedbackContent(
    context: Context,
    nameState: MutableState<String>,
    hidePhoneField: Boolean,
    phoneState: MutableState<String>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ComposeHelpers.ThemedText(
            text = translatedString("feedback_dialog_detailed_text_title", context),
            textAlign = TextAlign.Center,
        )
        VerticalGap(large = true)
        // The comment field is at least 100dp tall and shows 6 to 10 lines; maxLength 400 is
        // passed through to TextFieldCore.
        TextFieldCore.Input(
            modifier = Modifier.heightIn(min = 100.dp),
            placeholder = translatedString("feedback_dialog_detailed_input_commentPlaceholder", context),
            textStyle = LocalTypography.current.body(),
            value = nameState.value,
            maxLength = 400,
            maxLines = 10,
            minLines = 6,
            onValueChange = { nameState.value = it },
        )
        VerticalGap()
        // When hidePhoneField is true, phoneState is neither shown nor written here, so it keeps
        // whatever value the caller gave it.
        if (!hidePhoneField) {
            TextFieldCore.Input(
                placeholder = translatedString("feedback_dialog_detailed_input_phoneNumberPlaceholder", context),
                textStyle = LocalTypography.current.body(),
                value = phoneState.value,
                maxLength = 400,
                keyboardType = KeyboardType.Phone,
                onValueChange = { phoneState.value = it },
            )
        }
    }
}
