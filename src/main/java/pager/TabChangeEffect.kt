package pager

import app.paymenthistory.PaymentHistoryViewModel
import app.paymenthistory.events.PaymentHistoryEventNextPage
import app.paymenthistory.events.PaymentHistoryEventPreviousPage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState

/**
 * The payment history screen's effect, run each time the shown tab changes: tab 0 loads the paid
 * payments, tab 1 the unpaid ones (the view model loads a list once; [state] is what the screen
 * showed when the tab changed). A missing view model loads nothing.
 */
class TabChangeEffect(
    private val tabIndex: Int,
    private val state: PaymentHistoryState,
    private val viewModel: PaymentHistoryViewModel?,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel?.onEvent(if (tabIndex == 0) PaymentHistoryEventPreviousPage(false) else PaymentHistoryEventNextPage(false))
    }
}
