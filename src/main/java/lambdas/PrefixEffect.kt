package lambdas

import app.phone.verify.PhoneNumberDvOneEnterViewModel
import app.ui.service.populatePhoneNumber
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.data.local.model.Settings
import kotlin.coroutines.Continuation

/**
 * The phone number screen's first effect: fills the number and the country prefix from the
 * settings (MainActivityEffects.populatePhoneNumber). The screen launches it with kind 14.
 */
class PrefixEffect(
    private val viewModel: PhoneNumberDvOneEnterViewModel?,
    private val phoneNumber: String?,
    private val settings: Settings?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        populatePhoneNumber(viewModel, phoneNumber, settings)
    }
}
