package sheets

/** Compose Material's DrawerState. */
typealias DrawerState = androidx.compose.material.DrawerState
