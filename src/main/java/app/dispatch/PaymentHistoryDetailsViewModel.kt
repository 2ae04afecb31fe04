/*
 * Holds the details-screen state and turns screen events into state changes or one-off signals.
 * The state lives in a Compose MutableState, seeded from the saved-state entry "safe_state" and
 * written back whenever the item changes. One-off signals go through a shared flow of Any, so UI
 * events and receipt effects share one stream. Close requests a transaction receipt and only emits
 * NavigateBack once that call succeeds.
 */
package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.events.PaymentHistoryDetailsEvent
import app.events.PaymentHistoryDetailsUiEvent
import app.nav.destinations.BaseViewModel
import app.receipts.BottomSheetKt
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.parking.remote.PaymentRemoteSource as PaymentRepository
import lt.torvabex.presentation.core.payment_history_details.data.PaymentHistoryDetailsState

@HiltViewModel
class PaymentHistoryDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val paymentRepository: PaymentRepository,
) : BaseViewModel(savedStateHandle) {

    /**
     * Restores the previously saved state, or starts with no item.
     */
    val state: MutableState<PaymentHistoryDetailsState> = mutableStateOf(
        savedStateHandle.get<PaymentHistoryDetailsState>("safe_state") ?: PaymentHistoryDetailsState(null)
    )

    /**
     * Typed as Any because both PaymentHistoryDetailsUiEvent and BottomSheetKt values travel
     * through it.
     */
    private val _eventFlow = MutableSharedFlow<Any>()
    val eventFlow: SharedFlow<Any> = _eventFlow.asSharedFlow()

    private fun sendUiEvent(event: PaymentHistoryDetailsUiEvent) {
        // emit suspends, so each send runs in its own coroutine in viewModelScope.
        viewModelScope.launch { _eventFlow.emit(event) }
    }

    /** Tells the screen how a receipt request went (ViewModelJob 1). */
    fun launchEffect(effect: BottomSheetKt) {
        viewModelScope.launch { _eventFlow.emit(effect) }
    }

    fun onEvent(event: PaymentHistoryDetailsEvent) {
        when (event) {
            is PaymentHistoryDetailsEvent.Item -> {
                state.value = state.value.copy(item = event.item)
                // Written after the state update so the saved copy always holds the newest item.
                savedStateHandle["safe_state"] = state.value
            }

            PaymentHistoryDetailsEvent.Close -> {
                // A missing item or transaction id sends an empty string as the id.
                runAction(
                    block = { paymentRepository.requestTransactionReceipt(state.value.item?.transactionId.orEmpty()) },
                    onSuccess = { sendUiEvent(PaymentHistoryDetailsUiEvent.NavigateBack) }
                )
            }
        }
    }

}
