package D2

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** androidx.navigation.NavDestination. */
typealias w_2 = NavDestination

/** The destination's id and route. */
val NavDestination.e: w_2Ids get() = w_2Ids(this)

/** addInDefaultArgs(arguments): the arguments with the destination's defaults added. */
fun NavDestination.b(arguments: Bundle?): Bundle? = addInDefaultArgs(arguments)

/** hasRoute(route, arguments). */
fun NavDestination.e(route: String, arguments: Bundle?): Boolean = hasRoute(route, arguments)

/** The parent graph. */
val NavDestination.i: NavGraph? get() = parent

/** Id and route of a destination. */
class w_2Ids(private val destination: NavDestination) {
    val d: Int get() = destination.id
    val e: String? get() = destination.route
}
