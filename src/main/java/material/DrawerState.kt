package material

/** Compose Material's DrawerState. */
typealias DrawerState = androidx.compose.material.DrawerState
