/*
 * Collects the vehicle view model's events and runs applySettingsCoroutine for each. collectLatest
 * cancels a run that is still going when a newer event arrives, and a null view model returns at
 * once.
 */
package app.vehicleadd

import D2.B_2
import kotlinx.coroutines.flow.collectLatest
import lt.torvabex.presentation.activity.main.MainActivity

internal suspend fun collectNavigationCoroutine(
    navController: B_2?,
    mainActivity: MainActivity?,
    viewModel: VehicleAddViewModel?,
    goBackHome: Boolean,
    startParkingService: Boolean,
): Unit {
    viewModel?.eventFlow?.collectLatest { event -> applySettingsCoroutine(navController = navController, mainActivity = mainActivity, viewModel = viewModel, goBackHome = goBackHome, startParkingService = startParkingService, event = event) }
}
