package app.navigation

/** androidx.navigation.NavGraph: the destination NavigationNavigator (navigation's graph navigator) creates. */
typealias f_2 = androidx.navigation.NavGraph
