package D2

/** Navigation Compose's ComposeNavigator (the navigator of the NavHost's composable destinations). */
typealias i_2 = androidx.navigation.compose.ComposeNavigator
