package links

import androidx.navigation.NavController
import app.nav.destinations.BasicWebViewScreen
import app.nav.util.NavigationUtils
import java.net.URLEncoder

/**
 * A link tapped in a text, by [kind]. Kind 1 (the notification settings' description): the link
 * opens in the web view screen, with no title and no redirects to watch.
 */
class LinkClickLambda(private val navController: NavController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(link: Any?) {
        when (kind) {
            1 -> {
                // Encoded so that the link's own ?, & and = do not split the route's query.
                val url = URLEncoder.encode(link as String, "UTF-8")
                val route = with(NavigationUtils) {
                    BasicWebViewScreen.instance.routeWithQuery("url" to url, "title" to "", "redirectSuccess" to "", "redirectError" to "")
                }
                navController.navigate(route)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
