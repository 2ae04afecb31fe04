package invitationtasks

import lt.torvabex.presentation.auth.invitation.AuthInvitationViewModel
import kotlin.coroutines.Continuation

/**
 * The invitation screen's submit: the code in the state is sent to the server to be used. The
 * state records whether it was applied; a refused code (or any failure on the way) marks it as
 * an error, which the screen shows. [completion] is the caller's continuation, null when the
 * block is handed to a launcher.
 */
class SubmitInvitationBlock(
    private val viewModel: AuthInvitationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val state = viewModel.state
        val applied = try {
            viewModel.authRepository.registerDevice(state.value.code)
            true
        } catch (exception: Exception) {
            false
        }
        state.value = state.value.copy(codeApplied = applied, codeError = !applied)
        viewModel.savedStateHandle["safe_state"] = state.value
        return Unit
    }
}
