package app.nav.core

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** androidx.navigation.NavArgumentBuilder: the options of one route argument. */
typealias NavArgumentOptions = NavArgumentBuilder

/** The builder itself; its [c] is the argument's type. */
val NavArgumentBuilder.builder: NavArgumentBuilder
    get() = this

/** The argument's type (NavArgumentBuilder.type). */
var NavArgumentBuilder.c: NavType<*>
    get() = type
    set(value) {
        type = value
    }
