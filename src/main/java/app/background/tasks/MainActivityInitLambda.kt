/*
 * Runs one of two MainActivity startup jobs chosen by caseIndex. Case 0 hooks a
 * RouteChangeListener into the navigation stack and styles the status bar for the entry already on
 * top. Any other case links the main view model to the activity before setting up the map screen.
 * Case 0 does nothing while navigationHolder is null or the stack is empty.
 */
package app.background.tasks

import D2.*
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.presentation.activity.main.MainActivity
import mapscreen.initMapScreen

class MainActivityInitLambda(
    private val activity: MainActivity,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Register a destination listener and apply it to the current back stack entry right away.
                val callback = RouteChangeListener(activity)
                val navController = activity.navigationHolder
                if (navController != null) {
                    val navStack = navController.b
                    navStack.q.add(callback)

                    val entries = navStack.f
                    if (!entries.isEmpty()) {
                        val lastEntry = entries.last()
                        val navEntry = lastEntry.e
                        val subscope = lastEntry.z

                        subscope.a()

                        val route = navEntry.e.e
                        val cleanRoute = route?.substringBefore("?")
                        // A missing route becomes an empty string, so the style method never
                        // receives null.
                        activity.applyStatusBarStyle(cleanRoute ?: "")
                    }
                }
            }

            else -> {
                val mainViewModel = if (activity != null) activity.mainViewModel() else null
                if (mainViewModel != null) {
                    mainViewModel.activity = activity
                }
                initMapScreen(activity, false)
            }
        }
    }
}
