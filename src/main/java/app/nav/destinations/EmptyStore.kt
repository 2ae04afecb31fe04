package app.nav.destinations

import navigation.NotificationTarget

/** The vehicle add screen of the signed-in user (MainRoutes case 27); isFromStartService marks a start of a service. */
object EmptyStore : NotificationTarget(9, "vehicle_add_screen")
