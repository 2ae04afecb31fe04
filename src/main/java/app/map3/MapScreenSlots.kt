package app.map3

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.text.ComposeHelpers
import app.translation.translate
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.data.MapState
import mapcontract.MenuClicked
import theme.LocalAppShapes

// The map screen's slots that no other file draws (MapScreen hands them to the map's frame).

/** The map's vehicle button: the active vehicle's plate, or the placeholder; a tap opens the vehicle to add or edit. */
@Composable
fun MapTopBar(settings: Settings?, context: Context, mapState: MapState, navController: NavHostController?) {
    val plate = settings?.activeVehicle?.licencePlate ?: translate("map_button_vehicleNumberPlaceholder", context)
    Surface(onClick = { navigateToVehicle(settings, mapState, navController) }, shape = LocalAppShapes.current.button) {
        ComposeHelpers.ThemedText(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp), text = plate)
    }
}

/** The map's menu button: it opens the drawer (the map view model's menu intent, see observeMapEvents). */
@Composable
fun MapDrawerContent(@Suppress("UNUSED_PARAMETER") mainActivity: MainActivity?) {
    val mapViewModel: MapViewModel = viewModel()
    SmallFloatingActionButton(onClick = { mapViewModel.handleEvent(MenuClicked) }) {
        Icon(Icons.Filled.Menu, contentDescription = "Menu")
    }
}

/** The map itself: the frame's first, full-size box (the sheet's backdrop) places it behind everything else. */
@Composable
fun MapSnackbarHost() {
    Box(Modifier.fillMaxSize()) { MapScaffoldContent(this, currentComposer, 0) }
}
