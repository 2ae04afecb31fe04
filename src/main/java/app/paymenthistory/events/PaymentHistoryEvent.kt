package app.paymenthistory.events

/** What the payment history screen hands to PaymentHistoryViewModel.onEvent. */
sealed interface PaymentHistoryEvent

/** Load the unpaid payments; [loadMore] asks for the next page. */
data class PaymentHistoryEventNextPage(val loadMore: Boolean) : PaymentHistoryEvent

/** Load the paid payments; [loadMore] asks for the next page. */
data class PaymentHistoryEventPreviousPage(val loadMore: Boolean) : PaymentHistoryEvent
