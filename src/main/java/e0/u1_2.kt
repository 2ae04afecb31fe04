package e0

/** Compose Material's TabPosition. */
typealias u1_2 = androidx.compose.material.TabPosition
