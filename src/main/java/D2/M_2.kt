package D2

/** androidx.navigation.Navigator.Name. */
typealias M_2 = androidx.navigation.Navigator.Name
