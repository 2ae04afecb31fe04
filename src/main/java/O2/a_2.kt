package O2

/** Room's DatabaseConfiguration. */
typealias a_2 = androidx.room.DatabaseConfiguration
