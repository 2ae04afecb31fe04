package D2

/** The navigation callbacks of a NavController, chosen by kind: app.nav.core.ScreenNavigation. */
typealias l = app.nav.core.ScreenNavigation
