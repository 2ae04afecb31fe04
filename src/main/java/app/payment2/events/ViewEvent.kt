package app.payment2.events

import lt.torvabex.data.local.type.PaymentMethodType

/** What the payment methods screen hands to PaymentMethodsViewModel.handleEvent. */
interface ViewEvent

/** The screen is shown: loading ends. */
object LoadEvent : ViewEvent

/** Pick [type]; BANK names the account ([token]), CARD the card ([cardId]). */
data class SelectPaymentMethod(val type: PaymentMethodType, val token: String? = null, val cardId: String? = null) : ViewEvent

/** A method was picked while the user has no vehicle. */
object WithoutLicencePlate : ViewEvent

/** Ask whether bank account [account] (its id) is to be removed. */
data class RemoveBankAccount(val account: String) : ViewEvent

/** Ask whether card [card] (its id) is to be removed. */
data class RemoveCreditCard(val card: String) : ViewEvent

/** A step on another screen finished (e-mail set, BLIK terms accepted): reload. */
object UnitMarker : ViewEvent

/** The phone number changed: GSM becomes the method. */
object PhoneChangedMarker : ViewEvent

/** Reload the payment methods. */
object RefreshPaymentsEvent : ViewEvent

/** GSM is shown as the active method. */
object SetGsmEvent : ViewEvent
