package app.payment

/** The bank accounts screen's events under the name app.payment gives them. */
typealias PaymentAction = events.PaymentEvent
