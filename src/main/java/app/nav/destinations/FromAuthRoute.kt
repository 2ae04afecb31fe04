package app.nav.destinations

import navigation.NotificationTarget

/** The usage wizard (MainRoutes case 18); fromAuth tells whether it follows the sign-in. */
object FromAuthRoute : NotificationTarget(9, "usage_wizard_screen")
