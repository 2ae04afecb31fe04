package app.creditcards

import account.AccountViewModel
import creditcardpaymentmethods.ConfirmRemoveCard

/**
 * A card row's delete action ([DeleteCreditCard], LambdaDispatch case 16) on the credit card
 * view model: the listed card with that id is asked about, and removed once confirmed.
 */
fun AccountViewModel.handleEvent(action: DeleteCreditCard) {
    uiState.value.creditCards.firstOrNull { it.id == action.id }?.let { handleEvent(ConfirmRemoveCard(it)) }
}
