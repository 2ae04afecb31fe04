package D2

/** androidx.navigation.NavInflater. */
typealias C_2 = androidx.navigation.NavInflater
