package app.navigation3

import android.net.Uri
import app.nav.core.NavDestination
import app.nav.core.NavDeepLinkDecoder
import app.nav.core.NavDeepLink

/** Holds the id, route, arguments and deep links of a [NavDestination]. */
class NavDestinationBuilder(val destination: NavDestination) {
    var id = 0
    var route: String? = null
    val arguments: LinkedHashMap<String, Any?> = LinkedHashMap()
    val deepLinkList: ArrayList<Any?> = ArrayList()
    var deepLinkDecoder: Lazy<NavDeepLinkDecoder?>? = null

    /**
     * Matches [route] against the route deep link of the [NavDestination], returning the match or
     * null when there is no route deep link or the route does not match.
     */
    operator fun invoke(route: String): NavDeepLink? {
        // Returns null when no decoder is set or the lazy decoder yields null.
        val lazyDecoder = deepLinkDecoder ?: return null
        val decoder = lazyDecoder.value ?: return null
        // The route is parsed as a deep link under a fixed prefix. Example: route "home" is parsed
        // as the prefix followed by "home".
        val path = "android-app://androidx.navigation/".plus(route)
        val parsed = Uri.parse(path)
        // Path segments are counted only after the arguments match; a failed match gives null.
        return decoder.matchArguments(parsed, arguments)?.let { bundle ->
            val segments: Int = decoder.matchingPathSegments(parsed)
            NavDeepLink(
                destination,
                bundle,
                decoder.isExact,
                segments,
                false,
            )
        }
    }
}
