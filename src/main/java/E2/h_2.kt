package E2

/** androidx.navigation.compose.ComposeNavigator.Destination. */
typealias h_2 = androidx.navigation.compose.ComposeNavigator.Destination
