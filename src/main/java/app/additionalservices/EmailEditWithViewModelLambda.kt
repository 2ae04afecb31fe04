package app.additionalservices

import androidx.compose.runtime.Composer
import app.emailedit.EmailEditViewModel
import app.ui.dialog.ComposeDialogs

/** Recomposes the e-mail edit route (ComposeDialogs.AppNavHostJhh, kind 9) with the arguments it was drawn with. */
class EmailEditWithViewModelLambda(
    private val navController: D2.B_2?,
    private val text: String?,
    private val viewModel: EmailEditViewModel?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeDialogs.AppNavHostJhh(navController, text, viewModel, composer, changed or 1)
    }
}
