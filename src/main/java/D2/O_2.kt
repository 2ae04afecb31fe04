package D2

/** androidx.navigation.NavigatorProvider. */
typealias O_2 = androidx.navigation.NavigatorProvider
