/*
 * Aliases Navigation's options builder and exposes its launchSingleTop flag as the read-write
 * property b.
 */
package D2

import androidx.navigation.NavOptionsBuilder

/** androidx.navigation.NavOptionsBuilder. */
typealias F_2 = NavOptionsBuilder

/** launchSingleTop. */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }
