package navigation

/**
 * A navigation destination of the app: [value] is its route string and [type] a tag the
 * destination objects pass along. The destinations under app.nav.destinations are singletons of
 * subclasses, and the route helpers of app.nav.util.NavigationUtils build their routes from [route].
 */
abstract class NotificationTarget(val type: Int, val value: Any) {
    /** The route the destination is registered and navigated under, e.g. "map_screen". */
    val route: String
        get() = value as String
}
