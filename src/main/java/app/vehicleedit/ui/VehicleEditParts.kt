package app.vehicleedit.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.vehicle_edit.data.VehicleEditState

/*
 * The two parts of the vehicle edit screen, as VehicleEditContent (app.dialogs) passes their
 * values: the part that takes the context and navigation is the "add vehicle" button
 * (app.ui.service's ComposeContentLambda, case 8), the one that takes only the state, activity and
 * view model is the vehicle list with its crossfade ([VehicleEditContent], mode 1).
 */

@Composable
fun ColumnScope.VehicleEditForm(
    context: Context,
    mainActivity: MainActivity?,
    viewModel: VehicleEditViewModel,
    navController: NavController,
    data: VehicleEditState,
) {
    app.ui.service.ComposeContentLambda(context, mainActivity, viewModel, navController, data, 8)
        .invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.VehicleEditBottomBar(data: VehicleEditState, mainActivity: MainActivity?, viewModel: VehicleEditViewModel) {
    VehicleEditContent(data, mainActivity!!, viewModel, 1).invoke(this, currentComposer, 0)
}
