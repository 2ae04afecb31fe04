package D2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

/** androidx.navigation.Navigator. */
typealias N_2 = Navigator<*>

/** The navigator's state (Navigator.state). */
fun Navigator<*>.b(): NavigatorState =
    Navigator::class.java.getDeclaredField("_state").apply { isAccessible = true }.get(this) as NavigatorState

/** navigate(destination) without arguments, options or extras. */
@Suppress("UNCHECKED_CAST")
fun Navigator<*>.c(destination: NavDestination): NavDestination? =
    (this as Navigator<NavDestination>).navigate(destination, null, null, null)

/** createBackStackEntry(destination, arguments). */
fun NavigatorState.b(destination: NavDestination, arguments: Bundle?): NavBackStackEntry =
    createBackStackEntry(destination, arguments)

/** markTransitionComplete(entry). */
fun NavigatorState.c(entry: NavBackStackEntry) = markTransitionComplete(entry)
