package app.nav.destinations

import navigation.NotificationTarget

/** The screen MainRoutes case 0 shows; its hasActiveService argument tells whether a service runs. */
object ActiveServiceRoute : NotificationTarget(9, "active_service_screen")
