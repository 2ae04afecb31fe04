package E2

/** androidx.navigation.compose.DialogNavigator. */
typealias s_2 = androidx.navigation.compose.DialogNavigator
