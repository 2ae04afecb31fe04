package profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController

/** The screens of ProfileScreenKt.kt as the NavHost's routes call them (MainRoutes / SecondaryRoutes): with the composer. */
object ProfileScreenKt {
    /** The profile screen; a null [viewModel] is made for the entry. */
    @JvmStatic
    fun profile.ProfileScreen(navController: NavController, viewModel: ProfileViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            if (viewModel != null) profile.ProfileScreen(navController, viewModel) else profile.ProfileScreen(navController)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
