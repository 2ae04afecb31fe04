package app.vehicleadd

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.vehicleadd.VehicleAddScreenWithViewModel as vehicleAddScreen
import D2.B_2

/** The screens of VehicleAddScreenKt.kt as the NavHost's routes call them (MainRoutes / SecondaryRoutes): with the composer. */
object VehicleAddScreenKt {
    /**
     * The vehicle add screen. Bit 1 of [defaults] (or a null [viewModel]) makes the view model for
     * the entry, bits 2 and 3 leave [goBackHome] and [startParkingService] at false.
     */
    @JvmStatic
    fun VehicleAddScreenWithViewModel(
        navController: B_2,
        viewModel: VehicleAddViewModel?,
        goBackHome: Boolean,
        startParkingService: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val home = if (defaults and 4 != 0) false else goBackHome
        val start = if (defaults and 8 != 0) false else startParkingService
        val screen: @Composable () -> Unit = {
            if (viewModel != null && defaults and 2 == 0) vehicleAddScreen(navController, viewModel, home, start)
            else vehicleAddScreen(navController, goBackHome = home, startParkingService = start)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
