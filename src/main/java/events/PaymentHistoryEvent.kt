package events

/** The tab the payment history screen shows. */
sealed interface PaymentHistoryEvent

data class ShowPaidItems(val show: Boolean) : PaymentHistoryEvent

data class ShowUnpaidItems(val show: Boolean) : PaymentHistoryEvent
