/*
 * Keeps the invitation-code screen state in Compose state, restores it from the SavedStateHandle
 * key "safe_state" and writes it back after each code edit. UI events either clean and store the
 * typed code or start the submit request through the base launchRequest.
 */
package lt.torvabex.presentation.auth.invitation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import invitationevents.AuthEvent
import invitationevents.CodeChanged
import invitationevents.Submit
import invitationtasks.SubmitInvitationBlock
import lt.torvabex.presentation.auth.invitation.data.AuthInvitationState

class AuthInvitationViewModel(
    val savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    val state = mutableStateOf(
        savedStateHandle.get<AuthInvitationState>("safe_state") ?: AuthInvitationState(false, false, "")
    )

    fun onEvent(event: AuthEvent) {
        when(event) {
            is CodeChanged -> {
                // Only upper-case Latin letters and digits are kept
                val newCode = Regex("[^A-Za-z0-9]").replace(event.code.uppercase(), "")
                // Any edit clears codeError and codeApplied, so the outcome of an earlier submit
                // never stays attached to new text; for example, typing "ab-1 c" stores "AB1C".
                state.value = state.value.copy(code = newCode, codeError = false, codeApplied = false)
                savedStateHandle["safe_state"] = state.value
            }
            is Submit -> {
                // An empty code makes Submit do nothing, so SubmitInvitationBlock only ever runs
                // with at least one character.
                if (state.value.code.isNotEmpty()) {
                    launchRequest(block = SubmitInvitationBlock(this, null))
                }
            }
        }
    }
}
