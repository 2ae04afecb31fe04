package app.nav.routes

import D2.B_2
import androidx.compose.runtime.Composable

/** The screens of the "auth" graph that AppNavGraph registers by name. */
object AuthRoutes {
    /** auth_login_screen: MainRoutes case 2. */
    @Composable
    fun LoginRoute(navController: B_2) = MainRoutes.show(navController, 2)
}
