@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.effects.main

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.background.tasks.MainActivityViewModel
import app.event.FetchActiveServices
import app.ui.event.OpenPaymentFlowRepresentationAction
import app.ui.event.ShowActiveServices
import app.ui.event.ShowAndroidAutoService
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.MapViewModel
import mapcontract.PaymentFlowRequested

/**
 * Collects the main view model's effects while the map shows (ParkingTask 2, started by the map
 * screen's observeMapEvents): those the map carries out go to the map's view model, which the map's
 * route keeps on its back stack entry. The preference changes are carried out by the activity's own
 * collector (MainActivityLifecycleLambda: app.map2.MainActivityEffectHandler kind 1), and
 * LoginStateChanged and RequestReview by nothing: no member of the app takes them.
 */
class MainEffectCollector(
    @Suppress("UNUSED_PARAMETER") messageHost: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") panelState: BottomSheetScaffoldState,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") source: MainActivityViewModel,
    private val navigator: NavController,
    @Suppress("UNUSED_PARAMETER") handler: MainActivityViewModel,
) : suspend (Any?) -> Unit {
    private val map get() = ViewModelProvider(navigator.getBackStackEntry("map_screen"))[MapViewModel::class.java]

    private val licencePlate get() = activity.state.settings?.activeVehicle?.licencePlate

    override suspend fun invoke(effect: Any?) {
        when (effect) {
            is OpenPaymentFlowRepresentationAction -> map.handleEvent(PaymentFlowRequested(effect.paymentFlowRepresentationData))
            ShowActiveServices -> map.handleEvent(FetchActiveServices(licencePlate))
            is ShowAndroidAutoService -> map.handleEvent(FetchActiveServices(licencePlate, handleAndroidAuto = true))
        }
    }
}
