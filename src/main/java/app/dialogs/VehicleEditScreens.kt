/*
 * Holds small Compose and math helpers next to the vehicle-edit screen. VehicleEditRoute takes the
 * state from a Hilt-provided VehicleEditViewModel and passes it whole to VehicleEditContent.
 * VehicleEditContent starts the view model once, sets a back-stack pop for ActiveServiceRoute, and
 * fills ActionScreenContent with the form and the bottom bar. showAlertDialog keeps one saveable
 * flag that its top slot and content slot share.
 */
package app.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.actions.ItemWrapper
import app.compose.ComposeUtils
import app.filters.FilterOption
import app.nav.destinations.ActiveServiceRoute
import app.plates.OriginalPlateData
import app.topbar.TopBarOptions
import app.ui.dialog.AlertDialogContent
import app.ui.dialog.AlertDialogTop
import app.compose.showAlertDialog as AppDialog
import app.ui.util.ActionScreenContent as screenContent
import app.nav.util.AppUtils.findMainActivity as mainActivity
import app.translation.translate
import app.vehicleedit.ui.VehicleEditBottomBar
import app.vehicleedit.ui.VehicleEditForm
import app.vehicleedit.ui.VehicleEditViewModel
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.core.vehicle_edit.data.VehicleEditState

const val DEFAULT_MODE = 0
const val DEFAULT_FLAGS = 0

// The dialog is always laid out with the default modifier.
@Composable fun showAlertDialog(modifier: Modifier, params: AlertDialogContentModel, onDismiss: (AlertDialogContentModel) -> Unit) {
    val activityContext = LocalContext.current
    // Saveable, so the flag survives configuration changes; the same state object goes to both
    // AlertDialogTop and AlertDialogContent, so they read and write one value.
    val checked = rememberSaveable { mutableStateOf(false) }
    // Keyed on onDismiss and params, so a new no-argument handler is built only when one of them
    // changes; it calls onDismiss with the params captured at that time.
    val dismissHandler = remember(onDismiss, params) { { onDismiss(params) } }
    AppDialog(
        Modifier,
        dismissHandler,
        true,
        primaryAction = { AlertDialogTop(activityContext, checked) },
        content = { AlertDialogContent(activityContext, onDismiss, params, checked) },
    )
}

/** Fast approximate cube root, refined with two Newton iterations. */
fun Float.cubeRoot(): Float {
    // The first estimate comes from integer-dividing the float's raw bits by 3 and adding a fixed
    // offset; the two steps below refine this rough value.
    var y = Float.fromBits(((toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    // Newton step for y³ = x, written as y - (y - x/y²)/3. For x = 27 and y = 3 the correction is
    // (3 - 27/9)/3 = 0, so an exact root stays where it is.
    y -= (y - this / (y * y)) * 0.33333334f
    y -= (y - this / (y * y)) * 0.33333334f
    return y
}

/**
 * A zero angle returns the receiver unchanged, so no graphics layer is added.
 */
fun Modifier.withRotation(degrees: Float): Modifier = if (degrees == 0f) this else graphicsLayer(rotationZ = degrees)

/** Wraps this data together with the given flags and an optional single item. */
fun OriginalPlateData.createFilter(lowercase: Boolean = false, addBlacklistFilter: Boolean = false, item: FilterOption? = null): ItemWrapper = ItemWrapper(this, addBlacklistFilter = addBlacklistFilter, lowercase = lowercase, availableCountries = item?.let { setOf(it) })

@Composable fun VehicleEditContent(navController: NavController, data: VehicleEditState, viewModel: VehicleEditViewModel) {
    val activityContext = ComposeUtils.localContext()
    val mainActivity = activityContext.mainActivity()

    // The key is constant, so onStart runs once when this content enters composition and not on
    // each recomposition.
    LaunchedEffect(true) {
        viewModel.onStart(mainActivity, navController, data)
    }

    // The callback given for ActiveServiceRoute ignores its argument and pops the back stack.
    ComposeUtils.navigateTo(navController, ActiveServiceRoute) { _ -> navController.popBackStack() }

    // With no main activity the back button is shown; otherwise shouldConfirmExit(false) decides.
    val isMainScreen = mainActivity?.shouldConfirmExit(false) ?: true

    // The no-op back handler is remembered, so the same lambda is passed on every recomposition.
    screenContent(viewModel = viewModel, navController = navController, topBarOptions = TopBarOptions(showBack = isMainScreen, text = translate(key = "vehicleEdit_text_header", context = activityContext)), onBackPressed = remember {
        {}
    }, hasError = true, bottomContent = { VehicleEditForm(activityContext, mainActivity, viewModel, navController, data) }, content = { VehicleEditBottomBar(data, mainActivity, viewModel) })
}

@Composable fun VehicleEditRoute(navController: NavController, viewModel: VehicleEditViewModel = hiltViewModel()) {
    val data = viewModel.state.value

    return VehicleEditContent(navController = navController, data = data, viewModel = viewModel)
}
