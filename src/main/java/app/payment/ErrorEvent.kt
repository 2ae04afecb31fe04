package app.payment

/** The bank link failed with [message] (a translation key), which the bank accounts screen shows. */
data class ErrorEvent(val message: String?) : PaymentAction
