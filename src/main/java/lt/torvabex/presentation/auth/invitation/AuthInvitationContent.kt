/*
 * Renders the invitation-code screen from the view model's state and sends each edit and the
 * submit tap back to it as events, so the screen keeps no state of its own. The codeApplied and
 * codeError flags in that state drive the navigation and the error text.
 */
package lt.torvabex.presentation.auth.invitation

import D2.B_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nav.util.AppUtils.translate
import invitationevents.CodeChanged
import invitationevents.Submit
import theme.LocalAppColors

/**
 * auth_invitation_screen: the invitation code field and its submit button. A code the server
 * refuses shows the error under the field; an applied one takes the user back.
 */
@Composable
fun AuthInvitationContent(navController: B_2, viewModel: AuthInvitationViewModel) {
    val state = viewModel.state.value
    // Keyed on codeApplied, the effect reruns only when that flag changes, so the back-stack pop
    // happens once when it turns true rather than on every recomposition; a false value does
    // nothing.
    LaunchedEffect(state.codeApplied) {
        if (state.codeApplied) navController.popBackStack()
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
        Text("invitation_text_header".translate())
        OutlinedTextField(
            value = state.code,
            onValueChange = { viewModel.onEvent(CodeChanged(it)) },
            label = { Text("invitation_input_code".translate()) },
            isError = state.codeError,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The error line shows only while codeError is true, matching the field's error outline
        // set from the same flag.
        if (state.codeError) {
            Text("invitation_text_codeError".translate(), color = LocalAppColors.current.errorColor.value)
        }
        // The button stays disabled while the field is empty, so Submit is sent only with at least
        // one character; a code of only spaces still counts as non-empty.
        Button(onClick = { viewModel.onEvent(Submit) }, enabled = state.code.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
            Text("invitation_button_submit".translate())
        }
    }
}
