package app.nav.core

/** androidx.navigation.NavDestination under the name the app imports it by. */
typealias NavDestination = androidx.navigation.NavDestination

/**
 * The holder of the destination's id, route, arguments and deep links (R8's `builder`, the
 * destination's implementation part in newer Navigation); on the served Navigation the
 * destination holds them itself.
 */
val androidx.navigation.NavDestination.builder: androidx.navigation.NavDestination
    get() = this
