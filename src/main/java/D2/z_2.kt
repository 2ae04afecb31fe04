package D2

/** androidx.navigation.NavGraphBuilder. */
typealias z_2 = androidx.navigation.NavGraphBuilder
