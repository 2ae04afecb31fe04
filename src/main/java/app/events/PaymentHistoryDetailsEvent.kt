package app.events

import lt.torvabex.data.local.model.PaymentHistoryItem

/** What the payment details screen hands to app.dispatch.PaymentHistoryDetailsViewModel.onEvent. */
sealed interface PaymentHistoryDetailsEvent {
    /** The payment the screen was opened for. */
    data class Item(val item: PaymentHistoryItem) : PaymentHistoryDetailsEvent

    /** An e-mail was entered for the receipt: request it again, then leave. */
    object Close : PaymentHistoryDetailsEvent
}

/** What the payment details view model tells its screen. */
sealed interface PaymentHistoryDetailsUiEvent {
    object NavigateBack : PaymentHistoryDetailsUiEvent

    data class ShowMessage(val message: String) : PaymentHistoryDetailsUiEvent
}
