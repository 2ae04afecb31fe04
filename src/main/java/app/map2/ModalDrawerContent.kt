/*
 * Lays out the modal drawer: first a divider whose thickness in dp equals drawerElevation, then
 * the drawer menu, which is told whether any active services exist and given a remembered close
 * action.
 */
package app.map2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import checkbox.CheckboxLambda
import lt.torvabex.presentation.core.map.MapViewModel
import app.nav.core.NavController
import app.ui.util.NotificationScreen
import app.compose.util.ComposeUtils
import e0.E0_2
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.presentation.core.map.data.MapState

@Composable
fun ColumnScope.ModalDrawerContent(
    drawerElevation: Float,
    navController: NavController,
    mapState: MapState,
    scope: CoroutineScope,
    mapViewModel: MapViewModel?,
    drawerState: E0_2
) {
    NotificationScreen.Divider(thickness = Dp(drawerElevation))
    val hasActiveServices = !mapState.activeServices.isNullOrEmpty()
    // Keyed on scope, drawer state and view model, so the same callback instance survives
    // recompositions until one of them changes.
    val closeDrawerAction = remember(scope, drawerState, mapViewModel) { CheckboxLambda(scope, mapViewModel, drawerState, 2) }
    ComposeUtils.DrawerMenu(
        null,
        navController,
        hasActiveServices,
        closeDrawerAction
    )
}
