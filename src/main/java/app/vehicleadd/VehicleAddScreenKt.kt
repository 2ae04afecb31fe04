/*
 * Builds the add-vehicle screen. It finds the main activity from the local context and derives two
 * remembered states from the vehicle types. It passes those states, with the view model, into the
 * content lambdas given to ActionScreenContent. A launched effect collects the view model's submit
 * events for as long as the screen stays composed, and those events update settings and navigate.
 * VehicleAddScreenWithViewModel supplies a Hilt view model and passes the current value of its
 * state flow.
 */
package app.vehicleadd

import D2.B_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.bankpayment.EmptyLambda
import app.compose.screens.addVehicleButtonContent
import app.dispatch.LambdaInvoker
import app.feedback.ComposeSectionLambda
import app.nav.util.AppUtils
import app.topbar.TopBarOptions
import app.ui.DispatchFunction
import app.ui.support.AppHelper
import app.ui.util.UiUtils
import app.ui.support.showTransferKeyAction
import lt.torvabex.presentation.core.vehicle_add.data.VehicleAddState

@Composable
public fun VehicleAddScreen(
    navController: B_2,
    viewModel: VehicleAddViewModel,
    state: VehicleAddState,
    goBackHome: Boolean,
    startParkingService: Boolean,
): Unit {
    val current = AppHelper.localContext.current
    val findMainActivity = AppUtils.findMainActivity(context = current)
    val settings = findMainActivity?.state?.settings
    // Recomputed only when the vehicle type list changes.
    val derivedState = remember(state.vehicleTypes) { derivedStateOf(calculation = LambdaInvoker(kind = 19, state = state)) }
    // Rebuilt when the first derived value or the selected type number changes.
    val derivedState2 = remember(derivedState.value, state.vehicleTypeNumber) { derivedStateOf(calculation = DispatchFunction(derivedState, 5, state)) }
    val countryCode = settings?.countryCode
    // True only when the settings carry country code "pl" and the fixed string contains one of the
    // two names; with no settings it is false.
    val taskId = countryCode != null && countryCode == "pl" && ("prodEuroparkGooglePlay".contains(other = "prodCitypark", ignoreCase = false) || "prodEuroparkGooglePlay".contains(other = "stagingGooglePlay", ignoreCase = false))
    // Remembered per view model, so the same kind-0 forwarder, which sends a
    // SafeStateChangedEvent, reaches showTransferKeyAction across recompositions.
    val collect = remember(viewModel) { VehicleAddEventForwarder(viewModel, 0) }
    AppHelper.showTransferKeyAction(navController = navController, onActionCompleted = null, onActionRequested = collect)
    // Keyed on the constant true, so the collector starts once when the screen enters composition
    // and is not restarted when the arguments change.
    LaunchedEffect(key1 = true) {
        collectNavigationCoroutine(navController = navController, mainActivity = findMainActivity, viewModel = viewModel, goBackHome = goBackHome, startParkingService = startParkingService)
    }
    // When no main activity is found, the back button is shown.
    val shouldConfirmExit = findMainActivity?.shouldConfirmExit(isExit = false) ?: true
    val onBack = remember { EmptyLambda(kind = 21) }
    UiUtils.ActionScreenContent(null, onBack as () -> Unit, viewModel, navController, TopBarOptions(showBack = shouldConfirmExit), 0L, null, false, null, false, false, false, addVehicleButtonContent(state, goBackHome, current, viewModel, taskId, derivedState as androidx.compose.runtime.State<List<lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel>?>) as androidx.compose.runtime.internal.ComposableLambda, false, false, ComposeSectionLambda(state, current, viewModel, taskId, derivedState2, derivedState), currentComposer, 0, 0, 0)
}

@Composable
public fun VehicleAddScreenWithViewModel(
    navController: B_2,
    viewModel: VehicleAddViewModel = hiltViewModel(),
    goBackHome: Boolean = false,
    startParkingService: Boolean = false,
): Unit {
    // Reads the state flow's value at composition time rather than collecting it.
    VehicleAddScreen(navController = navController, viewModel = viewModel, state = viewModel.stateFlow.value, goBackHome = goBackHome, startParkingService = startParkingService)
}
