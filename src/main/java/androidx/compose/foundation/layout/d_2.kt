package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Obfuscated holder of SizeKt: fields b and c are the shared fillMaxHeight() and fillMaxSize()
 * modifiers, methods are named in the order of their JVM names (a `$default` variant takes the
 * mask of the arguments left at their defaults). Dp values are passed as their Float values.
 */
object d_2 {
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn(min, max) with its defaults. */
    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(pick(min, mask, 1), pick(max, mask, 2))

    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(height.dp)

    /** requiredHeightIn(min = min), the maximum left unspecified. */
    @JvmStatic
    fun h(modifier: Modifier, min: Float): Modifier = modifier.requiredHeightIn(min = min.dp)

    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

    @JvmStatic
    fun j(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(width.dp, height.dp)

    @JvmStatic
    fun l(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(width.dp)

    @JvmStatic
    fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun p(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

    @JvmStatic
    fun r(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    @JvmStatic
    fun s(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize(align) with its default alignment (Center) when bit 0 of the mask is set. */
    @JvmStatic
    fun t(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0) Alignment.Center else align!!)

    @JvmStatic
    fun u(modifier: Modifier): Modifier = modifier.wrapContentWidth()

    private fun pick(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp
}
