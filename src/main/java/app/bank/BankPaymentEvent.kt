package app.bank

import lt.torvabex.data.local.model.ActivePayment

/** What the bank payment methods screen hands to BankPaymentMethodsViewModel.onEvent. */
interface BankPaymentEvent

/** SelectBank's supertype under the name its file gives it. */
typealias AuthController = BankPaymentEvent

/** Load the payment methods and banks; [bankCode] is the country to start with (null: the network's). */
data class ConnectBankEvent(val bankCode: String?) : BankPaymentEvent

/** The country whose banks are listed. */
data class CountrySelectedEvent(val countryCode: String) : BankPaymentEvent

/** The picked bank is to be linked. */
object ConfirmAction : BankPaymentEvent

/** What BankPaymentMethodsViewModel sends to its screen on its effects flow. */
interface BankPaymentIntent {
    /** Go back to the screen that opened this one and have it refresh. */
    object NavigateBackToRefreshEvent : BankPaymentIntent

    /** Mark the screen below for a refresh. */
    object PopUpToDashboardEvent : BankPaymentIntent
}

/** The payment methods were loaded; [activePayment] is the user's active one. */
data class BankPaymentStateEffect(val activePayment: ActivePayment?) : BankPaymentIntent

/** [BankPaymentStateEffect] under the name the effect collector gives it. */
typealias BankStateEffect = BankPaymentStateEffect
