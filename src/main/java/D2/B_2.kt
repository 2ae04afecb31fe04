package D2

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder

/** androidx.navigation.NavController (NavHostController is merged into it). */
typealias B_2 = NavController

/** The controller's context. */
val NavController.a: Context get() = context

/** The current back stack entry. */
fun NavController.a(): NavBackStackEntry? = currentBackStackEntry

/** The controller's back stack state (back queue, saved back stacks). */
val NavController.b: B_2State get() = B_2State(this)

/** navigate(route, builder). */
fun NavController.b(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, builder)

/** popBackStack(). */
fun NavController.d(): Boolean = popBackStack()

/** Whether a deep link was handled (restored from the saved state). */
var NavController.e: Boolean
    get() = navField(this, "deepLinkHandled") as Boolean
    set(value) = setNavField(this, "deepLinkHandled", value)

/** The callback that pops the back stack on system back. */
val NavController.f: OnBackPressedCallback get() = navField(this, "onBackPressedCallback") as OnBackPressedCallback

/** Whether system back is handled by this controller (enableOnBackPressed). */
val NavController.g: Boolean get() = navField(this, "enableOnBackPressedCallback") as Boolean

/** navigate(route). */
fun NavController.Companion.c(navController: NavController, route: String) = navController.navigate(route)

/** popBackStack(route, inclusive). */
fun NavController.Companion.e(navController: NavController, route: String, inclusive: Boolean): Boolean =
    navController.popBackStack(route, inclusive)

/** The controller's back stack and the back stacks saved for restoring. */
class B_2State(private val controller: NavController) {
    /** Every entry on the back stack, graphs included. */
    val f: List<NavBackStackEntry> get() = controller.currentBackStack.value

    /** The topmost entry, or null. */
    fun g(): NavBackStackEntry? = controller.currentBackStackEntry

    /** The current destination, or null. */
    fun h(): NavDestination? = controller.currentDestination

    /** Navigator states waiting to be restored. */
    var d: Bundle?
        get() = navField(controller, "navigatorStateToRestore") as Bundle?
        set(value) = setNavField(controller, "navigatorStateToRestore", value)

    /** Back stack entries waiting to be restored. */
    @Suppress("UNCHECKED_CAST")
    var e: Array<Parcelable>?
        get() = navField(controller, "backStackToRestore") as Array<Parcelable>?
        set(value) = setNavField(controller, "backStackToRestore", value)

    /** Destination id to saved back stack id. */
    @Suppress("UNCHECKED_CAST")
    val m: MutableMap<Int, String?> get() = navField(controller, "backStackMap") as MutableMap<Int, String?>

    /** The listeners told of each destination change. */
    @Suppress("UNCHECKED_CAST")
    val q: MutableList<NavController.OnDestinationChangedListener>
        get() = navField(controller, "onDestinationChangedListeners") as MutableList<NavController.OnDestinationChangedListener>

    /** Saved back stacks by id. */
    @Suppress("UNCHECKED_CAST")
    val n: MutableMap<String, Any?> get() = navField(controller, "backStackStates") as MutableMap<String, Any?>
}

private fun navField(controller: NavController, name: String): Any? =
    NavController::class.java.getDeclaredField(name).apply { isAccessible = true }.get(controller)

private fun setNavField(controller: NavController, name: String, value: Any?) =
    NavController::class.java.getDeclaredField(name).apply { isAccessible = true }.set(controller, value)
