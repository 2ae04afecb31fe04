/*
 * Loads payment history into two lists: payments for PageEvent and morePayments for NextPageEvent.
 * The private loadPayments decides whether a fetch is needed. It then hands the work to another
 * loadPayments overload, whose callback calls updatePayments. updatePayments replaces or extends
 * the chosen list and persists the state under "safe_state".
 */
package lt.torvabex.presentation.core.payment_history

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import historyevents.NextPageEvent
import historyevents.PageEvent
import historyevents.PaymentHistoryEvent
import lt.torvabex.data.local.model.Payment
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState
import repository.PaymentRepository

class PaymentHistoryViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val paymentRepository: PaymentRepository
) : BaseViewModel(savedStateHandle) {

    private companion object {
        fun updatePayments(
            viewModel: PaymentHistoryViewModel,
            result: List<Payment>?,
            payments: List<Payment>?,
            moreData: Boolean,
            recheckPage: Boolean
        ) {
            // With recheckPage, the result is appended after the existing list, for example 30
            // kept and 30 returned gives 60. Otherwise the result replaces the list, and a null
            // result becomes empty.
            val responsePayments = result.orEmpty()
            val allPayments =
                if (recheckPage) payments.orEmpty().toMutableList().apply { addAll(result.orEmpty()) }
                    .toList()
                else responsePayments

            // moreData picks which of the two lists is replaced. The other list keeps its value.
            viewModel.state.value =
                if (moreData) viewModel.state.value.copy(morePayments = allPayments)
                else viewModel.state.value.copy(payments = allPayments)
            viewModel.savedStateHandle["safe_state"] = viewModel.state.value
        }
    }

    val state: MutableState<PaymentHistoryState> = mutableStateOf(
        savedStateHandle.get<PaymentHistoryState>("safe_state") ?: PaymentHistoryState(null, null),
        structuralEqualityPolicy()
    )

    private fun loadPayments(
        moreData: Boolean = false,
        recheckPage: Boolean
    ) {
        val existingData =
            if (moreData) state.value.morePayments else state.value.payments
        // Without a recheck, any already loaded list, even an empty one, stops the fetch.
        if (!recheckPage && existingData != null) {
            // data is already loaded
            return
        }

        // A recheck continues only when the size is a multiple of 30. Sizes 60 and 0 continue, and
        // a null list counts as 0. Size 45 stops, because a short page is taken to mean nothing is
        // left.
        if (recheckPage && (existingData?.size ?: 0) % 30 != 0) {
            // size is not a multiple of 30, nothing more to load
            return
        }

        launch {
            // The extra named arguments resolve to another loadPayments, not a recursive call to
            // this method.
            loadPayments(
                recheckPage = recheckPage,
                payments = existingData,
                moreData = moreData,
                paymentRepository = paymentRepository,
                savedStateHandle = savedStateHandle
            ) { result, payments, moreData, recheckPage ->
                updatePayments(this@PaymentHistoryViewModel, result, payments, moreData, recheckPage)
            }
        }
    }

    fun onEvent(event: PaymentHistoryEvent) {
        when (event) {
            is PageEvent -> {
                // moreData keeps its default of false, so PageEvent works on payments.
                loadPayments(recheckPage = event.forceRechecking)
            }

            is NextPageEvent -> {
                loadPayments(recheckPage = event.forceRechecking, moreData = true)
            }
        }

    }
}
