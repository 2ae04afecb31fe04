package routing

import app.navigation2.NavigationHelper
import lt.torvabex.presentation.activity.main.MainActivity

/** Goes to [route] on the main thread, as NavigationHelper.navigateToRoute does it. */
fun navigateTo(activity: MainActivity, route: String, isComingBack: Boolean) {
    activity.runOnUiThread { NavigationHelper.navigateToRoute(route, activity, isComingBack) }
}
