package app.nav.destinations

import navigation.NotificationTarget

/** The credit card payment methods screen under the name the payment methods screen opens it by. */
val CardScreen: NotificationTarget get() = AuthCreditCardPaymentMethodsScreen.instance
