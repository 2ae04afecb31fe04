package app.nav.core

/** androidx.navigation.NavController under the name the app imports it by. */
typealias NavigationHost = androidx.navigation.NavController
