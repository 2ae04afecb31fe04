package app.background.tasks

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import lt.torvabex.presentation.activity.main.MainActivity

/** Restyles the status bar for each destination the main NavHost enters, by route without its query. */
class RouteChangeListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.applyStatusBarStyle(destination.route?.substringBefore("?") ?: "")
    }
}
