package app.vehicleadd

import D2.B_2
import app.nav.destinations.NavBarDestinations
import app.nav.destinations.route
import app.nav.util.NavigationUtils
import app.ui.DispatchFunction
import app.ui.event.UpdateSettings
import lt.torvabex.data.local.type.NavigationType
import lt.torvabex.presentation.activity.main.MainActivity
import vehicleevents.VehicleSubmittedEvent

internal suspend fun applySettingsCoroutine(
    navController: B_2?,
    mainActivity: MainActivity?,
    viewModel: VehicleAddViewModel?,
    goBackHome: Boolean,
    startParkingService: Boolean,
    event: VehicleSubmittedEvent,
): Unit {
    // The saved copy has navigationType cleared; when the activity or its settings are null,
    // nothing is sent.
    val localSettings = mainActivity?.state?.settings?.copy(proceed = event.proceed, navigationType = null)
    if (localSettings != null) {
        mainActivity?.sendEvent(event = UpdateSettings(settings = localSettings, doRefresh = true))
    }

    // goBackHome only resets the view model; otherwise it pops to the map route with a
    // start-service or payment-methods type, skipped when navController is null.
    if (goBackHome) {
        viewModel?.resetToStart()
    } else {
        val navigationType = if (startParkingService) NavigationType.PROCEED_START_SERVICE else NavigationType.PROCEED_PAYMENT_METHODS
        if (navController != null) {
            NavigationUtils.popWithResult(navController = navController, route = NavBarDestinations.MAP_SCREEN.route, result = null, navigationType = navigationType, onPopComplete = DispatchFunction(navController, 6, navigationType)::invoke)
        }
    }
}
