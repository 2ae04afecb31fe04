package app.actions

import androidx.compose.runtime.Composer
import app.emailedit.EmailEditViewModel
import app.ui.dialog.ComposeDialogs
import lt.torvabex.presentation.core.email_edit.data.EmailEditState

/** Recomposes the e-mail edit screen (ComposeDialogs.onDismiss, kind 7) with the arguments it was drawn with. */
class ParkingActionButton(
    private val navController: D2.B_2?,
    private val text: String?,
    private val state: EmailEditState?,
    private val viewModel: EmailEditViewModel?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeDialogs.onDismiss(navController, text, state, viewModel, composer, changed or 1)
    }
}
