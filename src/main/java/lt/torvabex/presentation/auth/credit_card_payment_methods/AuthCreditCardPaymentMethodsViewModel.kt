/*
 * Manages the credit-card payment screen: it loads cards from the repository, adds a card by
 * requesting the CARD payment method, and removes a card through a confirmation dialog. Each
 * change copies or replaces one state object, then passes it to savedStateHandle.c under
 * "safe_state". Repository work runs inside safeLaunch from BaseViewModel, while CreditCardsLoaded
 * sets the state directly.
 */
package lt.torvabex.presentation.auth.credit_card_payment_methods

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import creditcardpaymentmethods.AddCard
import creditcardpaymentmethods.ConfirmRemoveCard
import creditcardpaymentmethods.CreditCardAction
import creditcardpaymentmethods.CreditCardEvent
import creditcardpaymentmethods.CreditCardsLoaded
import creditcardpaymentmethods.LoadCards
import creditcardpaymentmethods.RemoveCard
import d0.N_2
import d0.a0_2
import d0.o_2
import dialog.showConfirmDialog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.presentation.auth.credit_card_payment_methods.data.AuthCreditCardPaymentMethodsState
import repository.PaymentRepository
import androidx.lifecycle.*

open class AuthCreditCardPaymentMethodsViewModel(
    val savedStateHandle: SavedStateHandle,
    private val paymentRepository: PaymentRepository,
) : BaseViewModel(savedStateHandle) {
    private val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()

    /**
     * Restores from "safe_state"; when that lookup yields null, starts with no cards and the card-method
     * flag false.
     */
    private val _uiState = o_2.P(
        savedStateHandle.get<AuthCreditCardPaymentMethodsState>("safe_state")
            ?: AuthCreditCardPaymentMethodsState(emptyList(), false),
        N_2.w
    )
    val uiState: a0_2<AuthCreditCardPaymentMethodsState>
        get() = _uiState

    private fun dispatchAction(action: CreditCardAction) {
        viewModelScope.launch { eventChannel.emit(action) }
    }

    /**
     * The payment method is switched to CARD first. The card flag is set only if that call returns
     * without throwing.
     */
    private suspend fun setLoadingCards() {
        paymentRepository.requestPaymentMethod(PaymentMethodType.CARD)
        _uiState.apply {
            value = value.copy(isSelectedPaymentMethodCreditCard = true)
            savedStateHandle.c(value, "safe_state")
        }
    }

    // The full payment-method set is read, but only its creditCards list is kept.
    private suspend fun loadCreditCards() {
        val paymentMethods = paymentRepository.getPaymentMethods()

        _uiState.apply {
            value = value.copy(
                creditCards = paymentMethods.creditCards
            )
            savedStateHandle.c(value, "safe_state")
        }
    }

    fun handleEvent(event: CreditCardEvent) {
        // ConfirmRemoveCard only shows a dialog that cannot be cancelled. The repository removal
        // is reached through its confirmAction, which calls handleEvent again with RemoveCard.
        when (event) {
            is CreditCardsLoaded -> {
                // Unlike the other branches, this builds a fresh state rather than a copy, so both
                // fields come from the event, with isLoading becoming the card-method flag.
                _uiState.value = AuthCreditCardPaymentMethodsState(
                    creditCards = event.creditCards,
                    isSelectedPaymentMethodCreditCard = event.isLoading
                )
                uiState.apply {
                    savedStateHandle.c(value, "safe_state")
                }
            }
            is RemoveCard -> safeLaunch { paymentRepository.removePaymentMethod(event.card.id) }
            is ConfirmRemoveCard -> dialogHandler().showConfirmDialog(
                text = "creditCard_remove_remove_text_content",
                positiveButton = "creditCard_remove_remove_button_yes",
                negativeButton = "creditCard_remove_remove_button_no",
                cancelable = false,
                confirmAction = { handleEvent(RemoveCard(event.card)) }
            )
            // Updates only creditCards and leaves the card flag unchanged.
            LoadCards -> safeLaunch { loadCreditCards() }
            // Adding a card does not reload the list. A separate LoadCards event is needed to
            // refresh creditCards.
            AddCard -> safeLaunch { setLoadingCards() }
        }
    }
}
