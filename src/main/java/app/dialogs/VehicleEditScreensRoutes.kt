package app.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.vehicleedit.ui.VehicleEditViewModel

/** The screens of VehicleEditScreens.kt as the NavHost's routes call them (MainRoutes / SecondaryRoutes): with the composer. */
object VehicleEditScreens {
    /** vehicle_edit_screen; a null [viewModel] is made for the entry. */
    @JvmStatic
    fun app.dialogs.VehicleEditRoute(navController: NavController, viewModel: VehicleEditViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            if (viewModel != null) app.dialogs.VehicleEditRoute(navController, viewModel) else app.dialogs.VehicleEditRoute(navController)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
