package app.payment

/** The bank accounts screen's event after the picked bank account was confirmed with the server. */
class PaymentEvent
