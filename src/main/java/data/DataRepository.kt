package data

import app.map.MapLocationController
import app.navigation2.NavigationHelper
import app.payment3.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import lt.torvabex.presentation.activity.main.MainActivity

/**
 * The app-wide singletons of the main screen, kept together: navigation, the map's location
 * controller and the sheet and dialog state (AppComponent, factory 3). MainActivity reads it as its
 * pinHelper: the activity it works for and the flags of the start's routing and of the location
 * permission request.
 */
class DataRepository(
    val navigationHelper: NavigationHelper,
    val locationController: MapLocationController,
    val screenState: ScreenState,
) {
    /** The main activity, set when it first reads this. */
    var activity: MainActivity? = null

    /** Routing after the settings were fetched has begun; it runs once. */
    var isStateInProgress = false
    var hasStarted = false

    /** The location permission was asked for; whether it is granted; a request is running. */
    var isLocationPermissionRequested = false
    var locationRequested = false
    var hasLocationPermission = false
    var isRequestPending = false

    /** A ticket's QR code is on show; signing out drops it. */
    var hasActiveQrCode = false

    /**
     * The main screen's lock: lockEnabled is whether the app lock was already lifted in this run;
     * while it is false, the start's routing sends a user signed in with PIN or biometrics to the
     * PIN screen (NavigationHelper.isLoggedInLocked).
     */
    val preferences = LockPreferences()

    class LockPreferences {
        val lockEnabled = MutableStateFlow(false)
    }
}
