package app.nav.destinations

import navigation.NotificationTarget

/** The screen MainRoutes case 0 shows (the credit card payment methods); its hasActiveService argument tells whether a service runs. */
val ActiveServiceRoute: NotificationTarget get() = AuthCreditCardPaymentMethodsScreen.instance
