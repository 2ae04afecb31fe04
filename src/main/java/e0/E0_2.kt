package e0

import androidx.compose.material.DrawerState

/** Compose Material's [DrawerState]: b() closes it, c() tells whether it is open. */
typealias E0_2 = DrawerState

suspend fun DrawerState.b() = close()

fun DrawerState.c(): Boolean = isOpen
