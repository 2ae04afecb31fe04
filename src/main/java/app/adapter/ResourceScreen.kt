package app.adapter

import D2.B_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import lt.torvabex.presentation.auth.invitation.AuthInvitationContent
import lt.torvabex.presentation.auth.invitation.AuthInvitationViewModel

/**
 * auth_invitation_screen (MainRoutes case 7) in the compiled form the routes call: the invitation
 * code screen; a null [viewModel] takes the screen's own.
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun ResourceStyles.ResourceScreen(navController: B_2, viewModel: AuthInvitationViewModel?, composer: Composer, changed: Int) {
    val screen: @Composable () -> Unit = { AuthInvitationContent(navController, viewModel ?: hiltViewModel()) }
    (screen as (Composer, Int) -> Unit)(composer, changed)
}
