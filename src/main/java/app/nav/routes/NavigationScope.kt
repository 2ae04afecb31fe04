package app.nav.routes

import D2.B_2
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** What the map graph's start screen needs beyond the controller: the main drawer's state. */
class NavigationScope(private val navController: B_2, private val drawerState: DrawerState) {
    /** map_screen. */
    @Composable
    fun MapRoute() = app.map3.MapRoute(navController as NavHostController, drawerState)
}
