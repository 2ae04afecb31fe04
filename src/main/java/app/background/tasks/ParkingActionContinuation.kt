package app.background.tasks

import app.phone.event.PhoneEvent
import app.phone.verify.PhoneNumberDvOneEnterViewModel
import kotlin.coroutines.Continuation
import lt.torvabex.data.local.type.PaymentMethodType

/**
 * Requests of the view models that R8 merged into one suspend block, picked by [kind]; [first],
 * [second] and [third] are what that kind captured. The view models launch it with
 * BaseViewModel.launchRequest and its kin; [completion] is always null in the app's calls.
 *
 * 6 (PhoneNumberDvOneEnterViewModel, phone number): asks for the GSM payment method on that
 * number; the server sends it a confirmation code, and the screen goes on to confirm it.
 *
 * The other kinds the app builds (7 BLIK confirmation, 8 settings, 9 terms, 14 service actions)
 * belong to their view models' jobs and are written with them.
 */
class ParkingActionContinuation private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend () -> Unit {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, null, null)

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, second, null)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third)

    override suspend fun invoke() {
        when (kind) {
            6 -> {
                val viewModel = first as PhoneNumberDvOneEnterViewModel
                val phoneNumber = second as String
                val method = viewModel.paymentRepository.enablePaymentMethod(PaymentMethodType.GSM, "", "", phoneNumber)
                viewModel.eventChannel.emit(PhoneEvent.Proceed(method.transactionId, method.phoneNumber ?: phoneNumber))
            }
            else -> throw IllegalStateException("ParkingActionContinuation kind $kind is not written yet")
        }
    }
}
