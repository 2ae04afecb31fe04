package app.nav.routes

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options of the screen changes that start afresh (the map as the signed-in home,
 * the login screen when no terms are to be shown, the terms screen of a new country): the new
 * screen starts a fresh back stack, so back leaves the app instead of returning to the screens of
 * the old state. [kind] tells the callers apart; they all clear the stack.
 */
class NavRouteBlock(
    private val controller: NavController,
    @Suppress("unused") private val kind: Int,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(controller.graph.id) { inclusive = true }
    }
}
