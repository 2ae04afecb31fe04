package app.effects

import lt.torvabex.data.local.model.PayResponse

/**
 * The BLIK payment went through with the entered code: BlikConfirmationViewModel sends it on its
 * eventSink and the screen (StateEffectCoroutine case 7) hands [value] to the activity and goes back.
 */
data class PaymentResult(val value: PayResponse)
