/*
 * Builds a Material ripple Indication from raw values, applying the caller's default mask itself
 * before the call.
 */
package effect

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Material's ripple(bounded, radius, color) in its `$default` form: mask bits 1, 2, 4 default the three. */
object TransitionFactory {
    /**
     * Each mask bit swaps one argument for its default. For example, mask 6 keeps bounded as given
     * and passes Dp.Unspecified and Color.Unspecified. The changed flags are ignored.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, mask: Int): Indication =
        ripple(
            if (mask and 1 != 0) true else bounded,
            if (mask and 2 != 0) Dp.Unspecified else Dp(radius),
            if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
        )
}
