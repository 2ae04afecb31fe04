/*
 * Shows one payment's details. DetailsItemEvent sets the transaction directly. DetailsPageEvent
 * runs refresh, and errors are emitted on eventFlow. Each DetailsRequestEvent that refresh
 * delivers goes to fetchDetails, which calls getDetails. fetchDetails stores a returned payment
 * only when its transactionId matches the request.
 */
package lt.torvabex.presentation.core.payment_history_details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import detailsevents.DetailsItemEvent
import detailsevents.DetailsPageEvent
import detailsevents.DetailsRequestEvent
import detailsevents.PaymentDetailsEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.presentation.core.payment_history_details.data.PaymentHistoryDetailsState
import repository.PaymentRepository

class PaymentHistoryDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val paymentRepository: PaymentRepository
) : BaseViewModel(savedStateHandle) {

    private companion object {
        fun fetchDetails(
            viewModel: PaymentHistoryDetailsViewModel,
            itemEvent: DetailsRequestEvent
        ) {
            // Uses viewModelScope.launch directly, not BaseViewModel's launch, so no onError
            // handler applies here. The job is cancelled when the ViewModel is cleared.
            viewModel.viewModelScope.launch {
                getDetails(
                    paymentRepository = viewModel.paymentRepository,
                    savedState = viewModel.savedStateHandle,
                    updateState = { payment ->
                        if (itemEvent.transactionId == payment?.transactionId) {
                            // The check above drops a reply for a different transaction, so it
                            // cannot overwrite the current one. A null payment passes only if the
                            // requested transactionId is also null.
                            viewModel.state.value = viewModel.state.value.copy(transaction = payment)
                            viewModel.savedStateHandle["safe_state"] = viewModel.state.value
                        }
                    },
                    updateDetails = itemEvent.updateEntity,
                    transactionId = itemEvent.transactionId
                )
            }
        }
    }

    private val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()
    val state: MutableState<PaymentHistoryDetailsState> =
        mutableStateOf(
            savedStateHandle.get<PaymentHistoryDetailsState>("safe_state") ?: PaymentHistoryDetailsState(null),
            structuralEqualityPolicy()
        )

    fun onEvent(event: PaymentDetailsEvent) {
        when (event) {
            is DetailsItemEvent -> {
                state.value = state.value.copy(transaction = event.transaction)
                savedStateHandle["safe_state"] = state.value
            }

            // DetailsPageEvent is matched by equality, not with is, so it is a single value.
            DetailsPageEvent -> {
                // eventChannel has no replay, so an error emitted while nothing collects eventFlow
                // is lost.
                launch(onError = { eventChannel.emit(it) }) {
                    refresh { requestEvent ->
                        fetchDetails(this@PaymentHistoryDetailsViewModel, requestEvent)
                    }
                }
            }
        }
    }
}
