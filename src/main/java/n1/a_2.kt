package n1

import androidx.compose.ui.unit.Constraints

/**
 * Obfuscated holder of [Constraints]' statics: g = maxHeight, h = maxWidth (of packed constraints
 * or of [Constraints]), a = copy with its defaults (mask bit 0 = minWidth ... bit 3 = maxHeight).
 */
object a_2 {
    @JvmStatic
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun h(constraints: Constraints): Int = constraints.maxWidth

    @JvmStatic
    fun a(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
        constraints.copy(
            if (mask and 1 != 0) constraints.minWidth else minWidth,
            if (mask and 2 != 0) constraints.maxWidth else maxWidth,
            if (mask and 4 != 0) constraints.minHeight else minHeight,
            if (mask and 8 != 0) constraints.maxHeight else maxHeight
        )
}
