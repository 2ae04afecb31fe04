/*
 * Aliases the popUpTo builder and exposes its inclusive flag as property a.
 */
package D2

import androidx.navigation.PopUpToBuilder

/** androidx.navigation.PopUpToBuilder. */
typealias P_2 = PopUpToBuilder

/** inclusive. */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }
