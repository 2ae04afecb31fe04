package app.profile.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.profile.edit.ProfileEditRoute as profileEditRoute
import androidx.navigation.NavController

/** The screens of ProfileEditScreens.kt as the NavHost's routes call them (MainRoutes / SecondaryRoutes): with the composer. */
object ProfileEditScreens {
    /** The profile edit screen; a null [viewModel] is made for the entry. */
    @JvmStatic
    fun ProfileEditRoute(navController: NavController?, viewModel: ProfileEditViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            if (viewModel != null) profileEditRoute(navController, viewModel) else profileEditRoute(navController)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
