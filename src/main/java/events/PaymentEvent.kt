package events

/** An event of the payment screens; a bare PaymentEvent tells that the last step is done. */
open class PaymentEvent
