package app.dispatch

import app.background.tasks.BaseActivity
import app.payment2.PaymentMethodsViewModel
import gb.AuthPaymentMethodEffect

/**
 * Lambdas that R8 merged into one class: [kind] picks the body, [state] is what it captured.
 *
 * Kind 9: on the payment methods screen the user agreed to add a vehicle, which picking a payment
 * method needs; the screen goes to add one.
 *
 * Back press (InfoSwitchRow on the map screen): runs only while no exit confirmation is due, so the
 * activity's back handling leaves at once.
 */
class LambdaInvoker(val kind: Int, val state: Any?) : () -> Any? {

    constructor(activity: BaseActivity?) : this(BACK_PRESS, activity)

    override fun invoke(): Any? {
        when (kind) {
            9 -> (state as PaymentMethodsViewModel).sendEvent(AuthPaymentMethodEffect.Store)
            BACK_PRESS -> (state as BaseActivity?)?.handleBackPress(false)
        }
        return Unit
    }

    companion object {
        /** The kind of the back press body; R8's kinds are not negative. */
        const val BACK_PRESS = -1
    }
}
