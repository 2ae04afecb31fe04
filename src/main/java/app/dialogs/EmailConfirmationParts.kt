package app.dialogs

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.cache.EmailCodeEventForwarder
import app.cache.EmailConfirmationViewModel
import app.confirmation.ChannelSettings
import app.nav.util.AppUtils.translate
import app.nav.util.NavigationUtils.navigateWithResult
import app.phone.input.characterRow
import app.ui.DispatchFunction
import app.ui.text.ThemedText
import emailevents.ResendEvent
import lt.torvabex.presentation.core.email_confirmation_code.data.EmailConfirmationCodeState
import theme.LocalThemeColors

// The parts of the e-mail confirmation screen (DialogScreens.emailConfirmationContent). The texts
// are the app's translations under "emailConfirmationCode_".

/**
 * Runs while the screen shows: once the server accepted the code ([ChannelSettings]), the
 * confirmed [email] goes back as "new_email" to the screen the user came from ([origin]), and the
 * screens above it are left.
 */
suspend fun emailCodeConfirmationAction(
    viewModel: EmailConfirmationViewModel,
    origin: String,
    navController: D2.B_2,
    email: String,
) {
    viewModel.eventFlow.collect { event ->
        if (event === ChannelSettings) navController.navigateWithResult(email, "new_email", origin, false, origin)
    }
}

/** The title, the address the code went to, and the link that sends a new code there. */
@Composable
fun EmailConfirmationHeader(
    state: EmailConfirmationCodeState,
    context: Context,
    viewModel: EmailConfirmationViewModel,
    email: String,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        ThemedText(text = "emailConfirmationCode_text_title".translate(context))
        ThemedText(text = email, bold = true)
        ThemedText(text = "emailConfirmationCode_text_codeInfo".translate(context))
        TextButton(onClick = { DispatchFunction(viewModel, 4, email).invoke() }) {
            Text("emailConfirmationCode_button_resend".translate(context))
        }
    }
}

/** The six code cells, the error a wrong code shows ([errorAlpha] fades it) and the confirm button. */
@Composable
fun EmailCodeInput(
    context: Context,
    state: EmailConfirmationCodeState,
    viewModel: EmailConfirmationViewModel,
    errorAlpha: State<Float>,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        characterRow(
            modifier = Modifier.fillMaxWidth(),
            text = state.code,
            focused = false,
            maxLength = 6,
            autoFocus = true,
            onFocus = {},
            onValueChange = { EmailCodeEventForwarder(viewModel, 1).invoke(it) },
            onDone = { EmailCodeEventForwarder(viewModel, 2).invoke(it) },
        )
        ThemedText(
            modifier = Modifier.alpha(errorAlpha.value),
            text = "emailConfirmationCode_text_codeError".translate(context),
            color = LocalThemeColors.current.errorTextColor.value,
        )
        Button(
            onClick = { viewModel.handleEvent(ResendEvent) },
            enabled = state.code.length == 6,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("emailConfirmationCode_button_confirm".translate(context))
        }
    }
}
