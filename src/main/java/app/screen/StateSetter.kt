/*
 * Writes into one shared state, with index choosing how. Most indices cast the argument to one
 * type and store it, index 7 reads the stored Boolean instead of writing, and 11 to 13 edit
 * strings. A payload of the wrong type for its index throws ClassCastException at the cast.
 */
package app.screen

import n1.*
import S0.*

class StateSetter(
    @JvmField val state: h0.U_2<Any?>,
    @JvmField val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            // ConstrainedContent uses index 0 to store the arrow width it receives.
            0 -> state.value = p1 as n1.e_2
            1 -> state.value = p1 as n1.e_2
            2 -> state.value = p1 as Boolean
            3 -> state.value = p1 as n1.e_2
            4 -> state.value = p1 as n1.e_2
            5 -> state.value = p1 as n1.e_2
            6 -> state.value = p1 as n1.e_2
            7 -> {
                // Index 7 never writes; it calls b() on the given S0.G_2 only while the stored
                // value is true.
                val drawScope = p1 as S0.G_2
                if (state.value as Boolean) drawScope.b()
            }
            8 -> state.value = p1 as n1.e_2
            9 -> state.value = p1 as String
            10 -> state.value = p1 as String
            // Example: "+1 (555) 0" becomes "+15550". An input with no digits or '+' stores an
            // empty string. Character.isDigit also accepts non-ASCII Unicode digits.
            11 -> {
                // Keep only digits and '+'
                val filtered = StringBuilder()
                val input = p1 as String
                var i = 0
                while (i < input.length) {
                    val ch = input[i]
                    if (Character.isDigit(ch) || ch == '+') {
                        filtered.append(ch)
                    }
                    i++
                }
                state.value = filtered.toString()
            }
            12 -> {
                // Index 12 ignores p1 and drops the last character; an empty string stays empty.
                state.value = (state.value as String).let {
                    if (it.isNotEmpty()) it.take(it.length - 1) else ""
                }
            }
            13 -> {
                val ch = p1 as Char
                // Index 13 appends while the string is under four characters and otherwise
                // replaces the last one. For example, "1234" plus '5' gives "1235", so a value
                // that starts at four or fewer never grows past four.
                state.value = if ((state.value as String).length < 4) {
                    (state.value as String) + ch
                } else {
                    ((state.value as String).let {
                        if (it.isNotEmpty()) it.take(it.length - 1) else ""
                    }) + ch
                }
            }
            14 -> state.value = p1 as Boolean
            15 -> state.value = p1 as String
            else -> state.value = p1 as String?
        }
    }
}
