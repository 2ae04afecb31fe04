package app.nav

/** androidx.navigation.NavController, as the screens' effects navigate with it. */
typealias Navigator = androidx.navigation.NavController
