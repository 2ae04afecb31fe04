package app.payment2.events

import gb.AuthPaymentMethodEffect
import lt.torvabex.data.local.model.ActivePayment

/** What PaymentMethodsViewModel sends on its eventFlow: gb.AuthPaymentMethodEffect under these names. */
typealias PaymentEvent = AuthPaymentMethodEffect

/** GSM payments need the code sent for transaction [value]. */
typealias GsmConsent = AuthPaymentMethodEffect.TransactionRef

/** Bank payments need a linked bank account. */
typealias BankConsent = AuthPaymentMethodEffect.Bank

/** BLIK payments need the BLIK terms accepted. */
typealias BlikEvent = AuthPaymentMethodEffect.Blik

/** Card payments need a linked card: the card link page and the card's country. */
typealias TokenReceived = AuthPaymentMethodEffect.Url

/**
 * The active payment as loaded or just selected: [showLoading] is the load's own flag,
 * [changed] tells that the user picked it on this screen.
 */
data class ActivePaymentEvent(val showLoading: Boolean, val activePayment: ActivePayment?, val changed: Boolean) :
    AuthPaymentMethodEffect()
