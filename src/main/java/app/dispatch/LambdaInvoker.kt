package app.dispatch

import app.payment2.PaymentMethodsViewModel
import gb.AuthPaymentMethodEffect

/**
 * Lambdas that R8 merged into one class: [kind] picks the body, [state] is what it captured.
 *
 * Kind 9: on the payment methods screen the user agreed to add a vehicle, which picking a payment
 * method needs; the screen goes to add one.
 */
class LambdaInvoker(val kind: Int, val state: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            9 -> (state as PaymentMethodsViewModel).sendEvent(AuthPaymentMethodEffect.Store)
        }
        return Unit
    }
}
