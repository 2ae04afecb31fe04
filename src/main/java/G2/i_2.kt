/*
 * Aliases NavController and adds extensions that reach its private back-stack methods by
 * reflection: a pushes an entry with its restored entries, q pops one. Each call finds the method
 * by name and exact parameter types, then makes it accessible.
 */
package G2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** androidx.navigation.NavController. */
typealias i_2 = NavController

/** addEntryToBackStack(destination, arguments, entry, restoredEntries). */
fun NavController.a(destination: NavDestination, arguments: Bundle?, entry: NavBackStackEntry, restoredEntries: List<NavBackStackEntry>) {
    // The lookup repeats on every call. A name or signature mismatch throws NoSuchMethodException,
    // and errors from the target arrive wrapped in InvocationTargetException.
    NavController::class.java.getDeclaredMethod(
        "addEntryToBackStack", NavDestination::class.java, Bundle::class.java,
        NavBackStackEntry::class.java, List::class.java,
    ).apply { isAccessible = true }.invoke(this, destination, arguments, entry, restoredEntries)
}

/** popEntryFromBackStack(entry, saveState, savedState). */
fun NavController.q(entry: NavBackStackEntry, saveState: Boolean, savedState: ArrayDeque<*>) {
    // The flag is matched as primitive boolean, and the deque as kotlin.collections.ArrayDeque.
    NavController::class.java.getDeclaredMethod(
        "popEntryFromBackStack", NavBackStackEntry::class.java, Boolean::class.javaPrimitiveType,
        ArrayDeque::class.java,
    ).apply { isAccessible = true }.invoke(this, entry, saveState, savedState)
}
