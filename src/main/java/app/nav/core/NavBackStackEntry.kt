package app.nav.core

/** androidx.navigation.NavBackStackEntry under the name the app imports it by. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
