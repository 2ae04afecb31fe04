package routing

import androidx.navigation.NavController
import app.nav.util.NavigationUtils.navigateWithResult

/**
 * A button's route action; R8 merged it with other lambdas, and [kind] 1 (the only one the code
 * builds) is the BLIK terms' confirm: back to the [origin] screen, which is told the terms were
 * accepted ("blik_terms_accepted" = "true", as the payment methods screen reads it).
 */
class RouteHandler(private val navigator: NavController, private val origin: String?, val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.navigateWithResult("true", "blik_terms_accepted", origin)
    }
}
