package app.map2

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.actions.ParkingTask
import app.background.tasks.MainActivityViewModel
import app.event.ServiceSelectedEvent
import app.nav.result.NavResultKeys
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.data.MapState
import mapcontract.BankPaymentResumed
import mapcontract.BottomSheetDismissed
import mapcontract.BottomSheetOffsetChanged
import mapcontract.HideBottomSheetClicked
import mapcontract.MenuIntent
import mapcontract.PaymentCompleted

// What the map screen (MapScreen) hands its view models: the first commit's effect bodies
// (MapBottomSheetEffect) where they exist, else as its compiled effects did (ShowBottomSheetAction,
// SheetExpandCollector).

/** A screen opened from the drawer handed [result] back: it is taken off the map's entry, so it is delivered once. */
fun MapViewModel.onNavigationResult(result: String?, navController: NavController?) {
    if (result != null) {
        navController?.currentBackStackEntry?.savedStateHandle?.remove<String>(NavResultKeys.DrawerAction)
    }
}

/** The BLIK payment screen came back with the [transactionType] it paid: the payment ends with the response the activity recorded. */
fun MapViewModel.onBlikPaymentResult(transactionType: String, activity: MainActivity) {
    handleEvent(PaymentCompleted(TransactionType.valueOf(transactionType), activity.state.lastBlikPayResponse))
}

/** The sheet crossed into or out of its expanded state: the map's selection is cleared (MapBottomSheetEffect 0). */
fun MapViewModel.onBottomSheetExpandedChanged() {
    MapBottomSheetEffect(this, null, 0).invokeSuspend(Unit)
}

/** The sheet moved to [offset] (null before it was measured) on its way to [targetValue]: kept while it heads for expanded, else its reset is scheduled. */
@OptIn(ExperimentalMaterial3Api::class)
fun MapViewModel.onBottomSheetOffsetChanged(offset: Float?, targetValue: SheetValue) {
    handleEvent(BottomSheetOffsetChanged(offset?.takeIf { targetValue == SheetValue.Expanded }))
}

/** Another sheet came up: the activity selects its service on the map, then the view model hears of it (ShowBottomSheetAction 0). */
fun MapViewModel.onBottomSheetContentChanged(activity: MainActivity?) {
    val sheet = mapState.value.bottomSheetData
    activity?.handleServiceSelection(sheet?.type, sheet?.service)
    handleEvent(ServiceSelectedEvent)
}

/** The shown sheet went out of sight (swiped away, or faded out once closed): the sheet that waited for it, the previous one or none takes its place. */
fun MapViewModel.onBottomSheetHidden(@Suppress("UNUSED_PARAMETER") activity: MainActivity?) {
    handleEvent(BottomSheetDismissed)
}

/**
 * The sheet was brought down to its peek as [lt.torvabex.presentation.core.map.data.MapState.collapseBottomSheet] asked:
 * its expanded offset is forgotten (MapBottomSheetEffect 3) and the request taken back.
 */
fun MapViewModel.onBottomSheetCollapsed() {
    MapBottomSheetEffect(this, null, 3).invokeSuspend(Unit)
    saveState(mapState.value.copy(collapseBottomSheet = false))
}

/** The map screen came up: the payment status is asked again (MapBottomSheetEffect 1). */
fun MapViewModel.onScreenStarted(@Suppress("UNUSED_PARAMETER") activity: MainActivity?) {
    MapBottomSheetEffect(this, null, 1).invokeSuspend(Unit)
}

/** A back press or a tap outside closes the peeking sheet. */
fun MapViewModel.onDismissed() {
    handleEvent(HideBottomSheetClicked)
}

/** Back on screen (from the bank's page, say): a bank payment waiting for the user goes on. */
fun MapViewModel.onScreenEvent(event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_RESUME) handleEvent(BankPaymentResumed)
}

/** The map's content padding changed; the map view lays itself out under the sheet, so nothing is kept. */
fun MapViewModel.onMapPaddingChanged(@Suppress("UNUSED_PARAMETER") padding: Dp) = Unit

/** See [MapViewModel.onMapPaddingChanged]. */
fun MainActivityViewModel.onMapPaddingChanged(@Suppress("UNUSED_PARAMETER") padding: Dp) = Unit

/**
 * Carries out, until cancelled, what [viewModel] asks of the map screen's frame (its menu opens the
 * drawer) and the effects of this view model that the map carries out (ParkingTask 2: MainEffectCollector).
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun MainActivityViewModel.observeMapEvents(
    viewModel: MapViewModel?,
    scaffoldState: BottomSheetScaffoldState,
    drawerState: DrawerState,
    activity: MainActivity?,
    navController: NavController?,
): Unit = coroutineScope {
    if (activity != null && navController != null) {
        launch { ParkingTask(this@observeMapEvents, scaffoldState.snackbarHostState, scaffoldState, activity, navController, this@observeMapEvents)(this) }
    }
    viewModel?.eventChannel?.collect { event ->
        if (event == MenuIntent) drawerState.open()
    }
}

/** The sheet's own close action: the sheet that waited for it, the previous one or none takes its place (BottomSheetDismissed). */
fun MapViewModel.closeBottomSheet(@Suppress("UNUSED_PARAMETER") activity: MainActivity, @Suppress("UNUSED_PARAMETER") mapState: MapState) {
    handleEvent(BottomSheetDismissed)
}
