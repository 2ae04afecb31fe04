package app.effects

/** How a payment started from the map's sheet ended, as the map screen's effect receives it. */
sealed interface PaymentEvent

/** The payment failed: the error dialog shows. */
data object ErrorResult : PaymentEvent

/** The payment went through: the sheet's error state is cleared. */
data object PaymentEventFinished : PaymentEvent

/** The user cancelled the payment: the error dialog shows. */
data object PaymentEventCancelled : PaymentEvent

/** The payment needs its details: the service is started or stopped again with them. */
data object PaymentEventDetails : PaymentEvent
