package data

import app.map.MapLocationController
import app.navigation2.NavigationHelper
import app.payment3.ScreenState

/**
 * The app-wide singletons of the main screen, kept together: navigation, the map's location
 * controller and the sheet and dialog state (AppComponent, factory 3).
 */
class DataRepository(
    val navigationHelper: NavigationHelper,
    val locationController: MapLocationController,
    val screenState: ScreenState,
)
