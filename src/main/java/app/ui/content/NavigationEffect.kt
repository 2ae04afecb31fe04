/*
 * Turns navigation events, passed in one at a time, into calls on a NavHostController, with the
 * constructor's mode fixing how each event is cast and handled. A navigation state equal to
 * NavigationTargets resets the stack to the map screen. A notification request navigates to its
 * destination's route, and a back event pops once. A refresh result records the REFRESH navigation
 * type and pops twice. The event must match the mode, because a mismatched or null event makes the
 * cast throw.
 */
package app.ui.content

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import app.nav.util.NavigationUtils.setNavigationTypeValue
import app.ui.event.NavEvent
import app.ui.event.NavigateBack
import app.ui.event.NotificationRequest
import app.ui.result.ScreenResultEvent
import app.ui.state.NavigationState
import app.ui.event.NavigationTargets
import lt.torvabex.data.local.type.NavigationType

/**
 * Reacts to navigation related events. [mode] selects which kind of event is handled:
 * 0 - [NavigationState], 1 - [NavEvent], anything else - [ScreenResultEvent].
 */
class NavigationEffect(
    private val navController: NavHostController?,
    private val mode: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        when (mode) {
            0 -> {
                if ((event as NavigationState) == NavigationTargets && navController != null) {
                    // Popping up to the graph id inclusively clears the whole stack, so map_screen
                    // becomes the only entry and back leaves it.
                    navController.navigate("map_screen") {
                        popUpTo(navController.graph.id) { inclusive = true }
                    }
                }
            }
            1 -> {
                when (val navEvent = event as NavEvent) {
                    is NotificationRequest -> {
                        if (navController != null) {
                            val route = navEvent.destination.route
                            // On newer Android versions only navigate while the current entry is active
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                val currentState = navController.currentBackStackEntry?.lifecycle?.currentState
                                // DESTROYED and INITIALIZED entries are skipped, and so is a
                                // missing current entry, because a null state matches none of the
                                // three.
                                if (currentState == Lifecycle.State.RESUMED ||
                                    currentState == Lifecycle.State.CREATED ||
                                    currentState == Lifecycle.State.STARTED) {
                                    navController.navigate(route) {
                                        // Non-inclusive popping keeps the graph's own entry but
                                        // removes the destinations above it before the route is
                                        // pushed.
                                        popUpTo(navController.graph.id) { inclusive = false }
                                    }
                                }
                            } else {
                                navController.navigate(route) {
                                    popUpTo(navController.graph.id) { inclusive = false }
                                }
                            }
                        }
                    }
                    is NavigateBack -> {
                        // The popBackStack result is ignored, and nothing happens when there is no
                        // controller.
                        navController?.popBackStack()
                    }
                }
            }
            else -> {
                when (event as ScreenResultEvent) {
                    ScreenResultEvent.Refresh -> {
                        if (navController != null) {
                            // The type is set before the pops below.
                            navController.setNavigationTypeValue(NavigationType.REFRESH)
                        }
                        // Two pops drop the top two entries: a stack map, list, detail ends on
                        // map. A pop with nothing left to remove just returns false.
                        navController?.popBackStack()
                        navController?.popBackStack()
                    }
                }
            }
        }
    }
}
