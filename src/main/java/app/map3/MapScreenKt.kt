/*
 * Hosts the map screen. MapRoute takes state from a Hilt-provided MapViewModel and passes it to
 * MapScreen. MapScreen reads settings from the hosting MainActivity and sets up keyed effects that
 * forward state changes to the view model and the activity. It then hands layout to the aliased
 * app.map2 MapScreen through slot lambdas. onBackAction and navigateToVehicle are plain helpers
 * that act on the activity and the nav controller outside composition.
 */
package app.map3

import lt.torvabex.presentation.core.map.MapViewModel
import android.os.Build
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.location.checkLocationEnabled
import app.map2.MapScreen as MapScreenContentImpl
import app.ui.event.LoadingEvent
import app.ui.event.NavigateBackEvent
import app.nav.util.AppUtils.findMainActivity
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapState
import java.util.Locale

val elevation = 6f

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapScreen(
    navController: NavHostController? = null,
    mapViewModel: MapViewModel? = null,
    mapState: MapState = MapState(),
    drawerState: DrawerState = DrawerState(DrawerValue.Closed),
    parkingListState: ParkingListState = ParkingListState(),

    ) {
    val context = LocalContext.current
    // Most calls below tolerate a null activity, but viewModel is later passed with !!, so
    // rendering needs a MainActivity with a viewModel in the context chain.
    val mainActivity: MainActivity? = context.findMainActivity()

    val viewModel = mainActivity?.viewModel

    val currentState = mainActivity?.state
    val settings: Settings? = currentState?.settings
    val lifecycleOwner = LocalLifecycleOwner.current


    val parkings = parkingListState.visibleServices
    val parkingList = parkingListState.services
    // Counts visible services only, giving 0 when the list is null.
    val itemCount = (parkings?.size ?: 0)
    // Without settings the country falls back to "lv".
    val countryCode = settings?.countryCode ?: "lv"


    // Without settings the run block's last expression wins, so the fallback is "en" whatever the
    // device locale is.
    val preferredLanguage = settings?.preferredLanguage ?: run {
        Locale.getDefault().language
        "en"
    }


    val licencePlate: String? = settings?.activeVehicle?.licencePlate
    val isSearchOpen = mapState.isSearchOpen
    val bottomSheetData = mapState.bottomSheetContent
    val activeServices = mapState.activeServices
    // A 0 ms tween makes the alpha snap: 0 while search is open, 1 otherwise.
    val alpha = if (isSearchOpen) 0f else 1f
    val searchAlpha = animateFloatAsState(alpha, tween(durationMillis = 0), label = "Search hide alpha")

    // The effect is keyed on the collected value, so each new emission of searchResults reruns it.
    val searchResultsState = mapViewModel?.searchResults?.collectAsState()
    val searchResults = searchResultsState?.value
    LaunchedEffect(searchResults) {
        mapViewModel?.onSearchResultsChanged(searchResultsState?.value, countryCode)
    }

    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            confirmValueChange = { sheetValue -> mapViewModel?.onSheetValueChange(sheetValue) ?: true }
        )
    )

    // A constant key runs this once when MapScreen enters composition, not on recomposition.
    LaunchedEffect(true) {
        mainActivity?.onMapShown()
    }

    // Markers are rebuilt whenever the parking list, user position, ticket credentials or active
    // services change.
    LaunchedEffect(parkingList, mapState.userCoordinates, mapState.ticketServiceCredentials, activeServices) {
        mainActivity?.updateMapMarkers(parkingListState, mapState)
    }

    LaunchedEffect(activeServices) {
        mainActivity?.showActiveServices(mapState, mapViewModel)
    }

    // Despite its name, this holds the bottom sheet's transaction data; the refresh below reruns
    // when its id or stop time changes.
    val remainingChargingTime = bottomSheetData?.transactionData
    val chargingStoppedAtDate = remainingChargingTime?.chargingStoppedAt

    val transactionId = remainingChargingTime?.id

    LaunchedEffect(transactionId, chargingStoppedAtDate) {
        mapViewModel?.refreshActiveService(mapState)
    }

    // Reads a one-shot flag that another destination leaves in the saved state. The value is null
    // with no nav controller and false when the key is absent.
    val refreshSettings: Boolean? = navController?.let {
        it.currentBackStackEntry?.savedStateHandle?.get<Boolean>("refresh_settings_transfer_key") ?: false
    }
    LaunchedEffect(refreshSettings) {
        if (refreshSettings == true) {
            mainActivity?.refreshSettings()
            // Clearing the key means the next read yields false, so the effect reruns but does not
            // refresh again.
            navController?.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("refresh_settings_transfer_key")
        }
    }

    LaunchedEffect(true) {
        mapViewModel?.attach(mainActivity, parkingListState)
    }

    // The observer captures the licence plate, settings and locale values from when the effect
    // started. Because it is keyed only on lifecycleOwner, later ON_RESUME events reuse those
    // values.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                mapViewModel?.onResume(licencePlate, settings, countryCode, preferredLanguage)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    LaunchedEffect(true) {
        mapViewModel?.observeEvents(viewModel, licencePlate, mainActivity, settings, mapState, navController)
    }

    LaunchedEffect(true) {
        mapViewModel?.observeNavigation(settings, context, mainActivity, navController, mapState)
    }

    LaunchedEffect(countryCode, preferredLanguage) {
        mapViewModel?.onLocaleChanged(mapState, countryCode, preferredLanguage, settings)
    }

    // Boolean keys rerun the effect only when null-ness flips. For example, settings arriving
    // after the first composition turn the second key from false to true and trigger the load.
    LaunchedEffect(parkingList == null, settings != null) {
        if (parkingList == null && settings != null) {
            mapViewModel?.loadParkings(parkingListState, settings, countryCode, preferredLanguage)
        }
    }

    LaunchedEffect(parkingListState.visibleServices) {
        mainActivity?.showAlerts(parkingListState, settings)
    }

    // Runs after every open or close change, but enables location only when the drawer ends up
    // open.
    LaunchedEffect(drawerState.isClosed) {
        if (drawerState.isOpen) {
            mainActivity?.mapHelper?.enableLocation(true)
        }
    }

    // Arguments are positional, so the slot order must match the app.map2 MapScreen signature.
    MapScreenContentImpl(
        Modifier,
        mapViewModel,
        viewModel!!,
        mapState,
        drawerState,
        navController,
        scaffoldState,
        { MapSearchContent(searchAlpha, mapState, mainActivity, mapViewModel) },
        { MapTopBar(settings, context, mapState, navController) },
        { MapScreenContent(mapState, mapViewModel, mainActivity, searchAlpha) },
        mapState.isSearchOpen,
        { MapDrawerContent(mainActivity) },
        { ActiveTicketsBottomSheets(mapState, itemCount, mapViewModel) },
        { MapOverlayContent(mapState, mapViewModel!!, parkingListState)(Unit) },
        { MapOverlayContent(mapState, parkingListState, mapViewModel!!, 0)(this) },
        { MapSnackbarHost() }
    )
}

/**
 * A null activity makes this a no-op. With search open it navigates back and re-enables location.
 * Otherwise it shows loading until the location check calls back.
 */
fun onBackAction(mainActivity: MainActivity?, isSearchOpen: Boolean) {
    val mainActivity = mainActivity ?: return
    when {
        isSearchOpen -> {
            mainActivity.sendEvent(NavigateBackEvent)
            mainActivity.mapHelper.enableLocation(true)
        }

        else -> {
            mainActivity.viewModel.handleEvent(LoadingEvent(true))
            checkLocationEnabled(mainActivity, false) {
                mainActivity.viewModel.handleEvent(LoadingEvent(false))
            }
        }
    }
}

/**
 * Passes the current values of mapState and accountState from the view model into MapScreen.
 */
@Composable
fun MapRoute(navController: NavHostController?, drawerState: DrawerState, mapViewModel: MapViewModel = hiltViewModel()) {
    MapScreen(
        navController = navController,
        mapViewModel = mapViewModel,
        mapState = mapViewModel.mapState.value,
        drawerState = drawerState,
        parkingListState = mapViewModel.accountState.value,
    )
}

/**
 * With no active vehicle this routes to the add screen. Otherwise it opens the edit screen; for
 * example, no active services gives "vehicle_edit_screen?hasActiveService=false".
 */
fun navigateToVehicle(settings: Settings?, state: MapState, navController: NavHostController?) {
    val licencePlate = settings?.activeVehicle?.licencePlate
    val route =
        if (licencePlate == null) {
            "vehicle_add_screen"
        } else {
            val activeServices = state.activeServices
            "vehicle_edit_screen?${
                listOf(
                    "hasActiveService" to !activeServices.isNullOrEmpty()
                ).joinToString("&") { (key, value) -> "$key=$value" }
            }"
        }
    navController?.let {
        // Above API 28, navigation is skipped unless the current entry is CREATED, STARTED or
        // RESUMED. A missing entry gives a null state and also returns.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val backStackEntry: NavBackStackEntry? = it.currentBackStackEntry
            val state = backStackEntry?.lifecycle?.currentState
            if (state != Lifecycle.State.RESUMED && state != Lifecycle.State.CREATED && state != Lifecycle.State.STARTED) {
                return
            }
        }
        it.navigate(route) {
            // Pops everything above the start destination while keeping the start destination
            // itself.
            popUpTo(it.graph.startDestinationId) { inclusive = false }
        }
    }
}
