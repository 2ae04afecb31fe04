package app.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dialogs.VehicleEditRoute as vehicleEditRoute
import androidx.navigation.NavController
import app.vehicleedit.ui.VehicleEditViewModel

/** The screens of VehicleEditScreens.kt as the NavHost's routes call them (MainRoutes / SecondaryRoutes): with the composer. */
object VehicleEditScreens {
    /** vehicle_edit_screen; a null [viewModel] is made for the entry. */
    @JvmStatic
    fun VehicleEditRoute(navController: NavController, viewModel: VehicleEditViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            if (viewModel != null) vehicleEditRoute(navController, viewModel) else vehicleEditRoute(navController)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
