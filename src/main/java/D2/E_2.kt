package D2

/** androidx.navigation.NavOptions. */
typealias E_2 = androidx.navigation.NavOptions
