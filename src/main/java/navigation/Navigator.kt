package navigation

/** Navigation's NavController, which the screens navigate with. */
typealias Navigator = androidx.navigation.NavController
