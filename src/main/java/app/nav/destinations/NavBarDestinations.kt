package app.nav.destinations

import navigation.NotificationTarget

/** The navigation bar's destinations, written from their callers: each opens the destination it stands for. */
enum class NavBarDestinations(val destination: NotificationTarget) {
    MAP_SCREEN(MapScreen.instance),
}

/** The route [NavBarDestinations] entry opens, e.g. "map_screen". */
val NavBarDestinations.route: String
    get() = destination.route
