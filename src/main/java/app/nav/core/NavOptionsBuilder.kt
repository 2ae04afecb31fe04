package app.nav.core

/** androidx.navigation.NavOptionsBuilder (launchSingleTop, popUpTo(route)) under the name the app imports it by. */
typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
