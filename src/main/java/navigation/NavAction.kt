package navigation

import app.nav.core.NavController

/**
 * A merged navigation click chosen by [kind]; the code builds kind 2 only: the pay-after-exit
 * view's add/change payment type button (app.pridelio.PrideLioButtonContent), which opens the
 * payment methods screen on [target], the map's NavController, as the map's PaymentMethodsIntent does.
 */
class NavAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (target as NavController).navigate("auth_payment_methods_screen")
        }
    }
}
