package navigation

import D2.B_2
import app.nav.destinations.BasicWebViewScreen
import app.nav.util.NavigationUtils
import java.net.URLEncoder

/**
 * A link tapped in a screen's text ([kind] 2: the terms checkbox's rules link, the slot where the
 * BLIK terms pass ValueHandler 21): opens the link's URL in the app's web view screen, URL-encoded
 * as the other web view routes pass it.
 */
class NavigatingLambda(private val navController: B_2?, @Suppress("UNUSED_PARAMETER") kind: Int) : (String) -> Unit {
    override fun invoke(url: String) {
        val nav = navController ?: return
        val route = with(NavigationUtils) {
            BasicWebViewScreen.instance.routeWithQuery("url" to URLEncoder.encode(url, "UTF-8"), "title" to "", "redirectSuccess" to "", "redirectError" to "")
        }
        NavigationUtils.navigateIfResumed(nav, route)
    }
}
