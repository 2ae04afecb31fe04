package app.emailedit

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.translation.translate
import app.ui.text.ThemedText
import lt.torvabex.presentation.core.email_edit.data.EmailEditState

@Composable
fun EmailEditContent(
    context: Context,
    state: EmailEditState,
    viewModel: EmailEditViewModel
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ThemedText(text = translate("editEmail_text_title", context))
        Divider(
            fullWidth = true
        )
        // Each edit goes through the view model, which revalidates the email and saves the state.
        state.email.let { email ->
            ChipIcon(
                text = email,
                onValueChange = { viewModel.onEvent(EmailEditEvent.EmailChanged(it)) }
            )
        }
        // Enabled only while state.isValid is true. The view model sets that flag when the typed email
        // matches its pattern, so an empty or malformed address keeps the button disabled.
        Button(
            onClick = {
                viewModel.onEvent(EmailEditEvent.Continue)
            },
            enabled = state.isValid
        ) {
            Text(translate("editEmail_button_continue", context))
        }
    }
}
