/*
 * Keeps the unpaid and paid payment lists in a Compose state that is seeded from, and saved back
 * to, the SavedStateHandle under "safe_state". onEvent routes next-page events to the unpaid list
 * and previous-page events to the paid list, with loadMore choosing between a first load and an
 * append. requestPage decides whether to fetch and from which offset, and appendPage merges the
 * response and publishes it.
 */
package app.paymenthistory

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.nav.destinations.BaseViewModel
import app.parking.remote.PaymentRemoteSource
import app.paymenthistory.events.PaymentHistoryEvent
import app.paymenthistory.events.PaymentHistoryEventNextPage
import app.paymenthistory.events.PaymentHistoryEventPreviousPage
import lt.torvabex.data.local.model.PaymentHistoryItem
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState

class PaymentHistoryViewModel(
    val savedStateHandle: SavedStateHandle,
    val paymentRepository: PaymentRemoteSource,
) : BaseViewModel(savedStateHandle) {
    val uiState = mutableStateOf(
        savedStateHandle.get<PaymentHistoryState>("safe_state") ?: PaymentHistoryState(null, null)
    )

    /**
     * With isRefresh, the page is appended to list, so 30 existing items plus a 30-item page give
     * 60. Otherwise the page replaces the list, and a null page becomes an empty list.
     */
    private fun appendPage(page: List<PaymentHistoryItem>?, list: List<PaymentHistoryItem>?, isNextPage: Boolean, isRefresh: Boolean) {
        var items = page ?: emptyList()

        if (isRefresh) {
            val mergedList = (list ?: emptyList()).toMutableList()

            page?.let { pageResponse ->
                pageResponse.toList()?.let { mergedList.addAll(it) }
            }

            items = mergedList.toList()
        }

        uiState?.let { state ->
            val updatedState = state.value.let { currentState ->
                if (isNextPage) {
                    currentState.copy(unpaidItems = items)
                } else {
                    currentState.copy(paidItems = items)
                }
            }
            state.value = updatedState
            savedStateHandle?.set("safe_state", updatedState)
        }
    }

    private fun requestPage(isNextPage: Boolean, isRefresh: Boolean) {
        val currentState = uiState.value

        val existingList = if (isNextPage) currentState.unpaidItems else currentState.paidItems

        // A first load runs only while the list is null, so a loaded list, even an empty one, is
        // not fetched again.
        if (!isRefresh && existingList != null) {
            return
        }

        // Pages hold 30 entries; an incomplete last page means there is nothing more to load
        if (isRefresh) {
            val currentSize = existingList?.size ?: 0
            // For example, 45 items stop here, while 0 or 60 items go on to request the next 30.
            if (currentSize % 30 != 0) {
                return
            }
        }

        launchRequest {
            // A refresh reaches this point only with a multiple of 30 items, so the offset equals
            // the current size: 60 items give offset 60, and a first load starts at 0.
            val offset = if (isRefresh) {
                val currentSize = existingList?.size ?: 0
                (currentSize / 30) * 30
            } else {
                0
            }

            if (isNextPage) {
                val response = paymentRepository.getUnpaidPayments(offset, 30)
                appendPage(response, existingList, isNextPage = true, isRefresh = isRefresh)
            } else {
                val response = paymentRepository.getPaidPayments(offset, 30)
                appendPage(response, existingList, isNextPage = false, isRefresh = isRefresh)
            }
        }
    }

    fun onEvent(event: PaymentHistoryEvent) {
        when (event) {
            is PaymentHistoryEventNextPage -> {
                requestPage(isNextPage = true, isRefresh = event.loadMore)
            }
            is PaymentHistoryEventPreviousPage -> {
                requestPage(isNextPage = false, isRefresh = event.loadMore)
            }
        }
    }
}
