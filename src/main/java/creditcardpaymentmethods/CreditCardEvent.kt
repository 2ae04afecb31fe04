package creditcardpaymentmethods

import lt.torvabex.data.local.model.CreditCard

/** What the credit card payment methods screen hands to its view model (handleEvent). */
interface CreditCardEvent

/** The cards to show, and whether a card is the selected payment method. */
data class CreditCardsLoaded(val creditCards: List<CreditCard>, val isLoading: Boolean) : CreditCardEvent

/** Load the linked cards again. */
object LoadCards : CreditCardEvent

/** A card is to be added: the payment method becomes CARD. */
object AddCard : CreditCardEvent

/** Ask whether [card] is to be removed. */
data class ConfirmRemoveCard(val card: CreditCard) : CreditCardEvent

/** Remove [card] (confirmed). */
data class RemoveCard(val card: CreditCard) : CreditCardEvent

/** What the view model sends to its screen on its eventFlow. */
interface CreditCardAction
