package app.navigation

import D2.A_2
import D2.M_2
import D2.O_2
import D2.w_2
import D2.y_2

/**
 * Navigator registered under the "navigation" name; its destinations are [f_2] instances bound to it.
 */
@M_2("navigation")
class NavigationNavigator(
    navigatorProvider: O_2
) : A_2(navigatorProvider) {

    /**
     * Each call returns a new destination bound to this navigator.
     */
    override fun a(): w_2 = f_2(this)

    override fun g_3(): y_2 = f_2(this)
}
