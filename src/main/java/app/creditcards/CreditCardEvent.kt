package app.creditcards

/** What the credit card screen's view model sends to its screen (EffectCollector.onCreditCardEvent). */
interface CreditCardEvent {
    /** Go back to the screen that opened this one and have it refresh. */
    object NavigateBackToRefreshEvent : CreditCardEvent
}

/** Mark the screen below for a refresh. */
object FeatureEvent : CreditCardEvent

/** What the credit card screen hands to its view model: select, delete, the starting values. */
interface CreditCardAction
