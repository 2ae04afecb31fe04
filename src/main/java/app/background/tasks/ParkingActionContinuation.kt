package app.background.tasks

import app.blik.input.BlikConfirmationViewModel
import app.effects.PaymentResult
import kotlin.coroutines.Continuation
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.data.remote.dto.request.PayDto
import lt.torvabex.util.exception.ApiPaymentMethodAuthCodeException
import lt.torvabex.util.exception.ApiUnknownErrorException

/**
 * Suspend bodies that R8 merged into one class; [kind] picks the body and each constructor fixes
 * what [owner] holds for it.
 *
 * Kind 7: BlikConfirmationViewModel's Confirm. The entered code goes with the payment of the
 * transaction the screen was opened for; a payment that went through is sent on the view model's
 * eventSink, a refused code becomes the screen's authCodeError.
 */
class ParkingActionContinuation private constructor(
    private val kind: Int,
    private val owner: Any?,
) : suspend () -> Any? {

    constructor(viewModel: BlikConfirmationViewModel, completion: Continuation<*>?, kind: Int) : this(kind, viewModel)

    override suspend fun invoke(): Any? {
        when (kind) {
            7 -> {
                val viewModel = owner as BlikConfirmationViewModel
                val state = viewModel.state
                state.value = state.value.copy(isLoading = true, authCodeError = null)
                viewModel.savedStateHandle["safe_state"] = state.value
                val current = state.value
                val transactionId = current.transactionId ?: return Unit
                val request = PayDto(current.authCode, current.externalParkingProvider)
                val repository = viewModel.mapRepository
                try {
                    // The transaction type tells which session the payment is for.
                    val response = when (current.transactionType) {
                        TransactionType.CHARGE, TransactionType.CHARGE_RESERVATION ->
                            repository.payApplicationWithWallet(transactionId, request)
                        TransactionType.PAY_AFTER_EXIT -> repository.payApplicationWithCitizenCard(transactionId, request)
                        else -> repository.payApplicationWithWallet2(transactionId, request)
                    }
                    state.value = state.value.copy(isLoading = false)
                    viewModel.eventChannel.emit(PaymentResult(response))
                } catch (e: ApiUnknownErrorException) {
                    state.value = state.value.copy(isLoading = false, authCodeError = e.message)
                } catch (e: ApiPaymentMethodAuthCodeException) {
                    state.value = state.value.copy(isLoading = false, authCodeError = e.message)
                }
                viewModel.savedStateHandle["safe_state"] = state.value
            }
        }
        return Unit
    }
}
