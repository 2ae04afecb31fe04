package e0

import androidx.compose.material3.DrawerState

/** Compose Material 3's [DrawerState]: b() closes it, c() tells whether it is open. */
typealias E0_2 = DrawerState

suspend fun DrawerState.b() = close()

fun DrawerState.c(): Boolean = isOpen
