package actions

import androidx.navigation.NavController
import app.nav.destinations.AuthPinRegisterScreen
import app.nav.util.NavigationUtils.navigateIfResumed
import app.nav.util.NavigationUtils.routeWithQuery
import lt.torvabex.presentation.activity.main.MainActivity

/**
 * A switch's action with the nav controller and the main activity; R8 merged it with other lambdas,
 * and [kind] 19 (the only one the code builds) is the profile's PIN switch: turned on, the PIN
 * register screen opens to set one; turned off, the stored PIN is forgotten and the user state
 * reloaded (a user without a PIN is plain LOGGED_IN).
 */
class NavigatorActivityAction(
    private val navigator: NavController,
    val kind: Int,
    private val activity: MainActivity?,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            navigator.navigateIfResumed(AuthPinRegisterScreen.instance.routeWithQuery("isEdit" to true))
        } else if (activity != null) {
            activity.viewModel.sharedPrefs.deleteKey("pin_code")
            activity.loadUserState()
        }
    }
}
