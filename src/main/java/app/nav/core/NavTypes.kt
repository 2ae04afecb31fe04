package app.nav.core

import androidx.navigation.NavType

/** The NavType the route arguments are declared with. */
object NavTypes {
    /** NavType.StringType: route arguments are strings. */
    val argumentType: NavType<String?> = NavType.StringType
}
