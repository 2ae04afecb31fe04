package Nb

import androidx.compose.runtime.Composer
import app.compose.ComposableCalls
import app.nav.destinations.BaseViewModel
import app.profile.edit.DialogHelpers

/**
 * Content UiUtils.ActionScreenContent shows in the country theme where no route or the login
 * route is current: the alert dialogs [viewModel] queues ([kind] 0 is the only kind the code
 * builds).
 */
class c_2(private val kind: Int, private val viewModel: BaseViewModel?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer, 0) {
        DialogHelpers.showAlertDialog(viewModel)
    }
}
