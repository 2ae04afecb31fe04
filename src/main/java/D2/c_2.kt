/*
 * Aliases Navigation's animation builder; a and b read and write its enter and exit animation ids.
 */
@file:JvmName("AnimBuilderMapping")

package D2

import androidx.navigation.AnimBuilder

/** androidx.navigation.AnimBuilder. */
typealias c_2 = AnimBuilder

/** enter. */
var AnimBuilder.a: Int
    get() = enter
    set(value) {
        enter = value
    }

/** exit. */
var AnimBuilder.b: Int
    get() = exit
    set(value) {
        exit = value
    }
