package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Obfuscated holder of PaddingKt (members named in the order of their JVM names; a `$default`
 * variant takes the mask of the arguments left at their defaults, bit 0 = first). Dp values are
 * passed as their Float values.
 */
object a_2 {
    /** PaddingValues(top = top, bottom = bottom); start and end stay 0. */
    @JvmStatic
    fun a(top: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(top = pick(top, mask, 2, 0.dp), bottom = pick(bottom, mask, 8, 0.dp))

    /** Modifier.absolutePadding(left, top) with its defaults. */
    @JvmStatic
    fun d(modifier: Modifier, left: Float, top: Float, mask: Int): Modifier =
        modifier.absolutePadding(left = pick(left, mask, 1, 0.dp), top = pick(top, mask, 2, 0.dp))

    @JvmStatic
    fun e(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = pick(horizontal, mask, 1, 0.dp), vertical = pick(vertical, mask, 2, 0.dp))

    @JvmStatic
    fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            pick(start, mask, 1, 0.dp), pick(top, mask, 2, 0.dp), pick(end, mask, 4, 0.dp), pick(bottom, mask, 8, 0.dp)
        )

    private fun pick(value: Float, mask: Int, bit: Int, default: Dp): Dp = if (mask and bit != 0) default else value.dp
}
