package app.ranges

import androidx.compose.ui.text.TextRange

/** compose-ui-text's TextRange comparisons. */
object RangeUtils {
    /** Whether the two ranges are equal (TextRange's equals). */
    @JvmStatic
    fun sameRange(first: TextRange, second: TextRange): Boolean = first == second
}
