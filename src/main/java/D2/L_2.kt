package D2

import androidx.navigation.NavType

/** androidx.navigation.NavType. */
typealias L_2<T> = NavType<T>

/** NavType.BoolType. */
val NavType.Companion.g: NavType<Boolean> get() = NavType.BoolType

/** NavType.StringType. */
val NavType.Companion.i: NavType<String?> get() = NavType.StringType
