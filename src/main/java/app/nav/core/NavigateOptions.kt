package app.nav.core

import androidx.navigation.NavOptionsBuilder

/** androidx.navigation.NavOptionsBuilder: the options of one navigate call. */
typealias NavigateOptions = NavOptionsBuilder

/** popUpTo(id) { ... } with the pop-up options filled by [block], a lambda taking them as its argument. */
fun NavOptionsBuilder.popUpTo(id: Int, block: (Any?) -> Any?) = popUpTo(id) { block(this) }
