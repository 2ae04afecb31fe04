package profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import profile.ProfileScreen as profileScreen
import androidx.navigation.NavController

/** The screens of ProfileScreenKt.kt as the NavHost's routes call them (MainRoutes / SecondaryRoutes): with the composer. */
object ProfileScreenKt {
    /** The profile screen; a null [viewModel] is made for the entry. */
    @JvmStatic
    fun ProfileScreen(navController: NavController, viewModel: ProfileViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            if (viewModel != null) profileScreen(navController, viewModel) else profileScreen(navController)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
