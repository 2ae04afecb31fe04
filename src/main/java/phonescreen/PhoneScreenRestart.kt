/*
 * Re-runs one CommonUtils.phoneNumberEnterScreen call when Compose restarts its scope, reusing the
 * captured navigation controller, phone number, view model and changed flags. The composer arrives
 * as the first argument.
 */
package phonescreen

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.phone.verify.PhoneNumberDvOneEnterViewModel
import app.util2.CommonUtils
import runtime.ComposeFlags

/** Restarts one CommonUtils.phoneNumberEnterScreen call (changed bit 0 forced); R8 gave it [kind] 7. */
class PhoneScreenRestart(
    private val navController: NavController,
    private val phoneNumber: String,
    private val viewModel: PhoneNumberDvOneEnterViewModel?,
    private val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Bit 0 is set before updateChangedFlags, so changed 6 is passed on as 7. The invoke's
        // second argument is ignored.
        CommonUtils.phoneNumberEnterScreen(
            navController, phoneNumber, viewModel, composer as Composer, ComposeFlags.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}
