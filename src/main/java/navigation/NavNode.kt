package navigation

/** Navigation's NavDestination, a node of the navigation graph. */
typealias NavNode = androidx.navigation.NavDestination
