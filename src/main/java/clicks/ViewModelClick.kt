package clicks

import app.phone.event.SubmitPhone
import app.phone.verify.PhoneNumberDvOneEnterViewModel
import jd.PhoneNumberEditViewModel
import kd.SaveRequested

/**
 * The continue buttons of the phone number screens (app.ui.service.ComposeContentLambda cases 5
 * and 6): [kind] 10 submits the number entered on the DV one screen, 14 saves the edited number.
 */
class ViewModelClick(private val kind: Int, private val viewModel: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> (viewModel as PhoneNumberDvOneEnterViewModel).onEvent(SubmitPhone)
            14 -> (viewModel as PhoneNumberEditViewModel).onEvent(SaveRequested)
        }
    }
}
