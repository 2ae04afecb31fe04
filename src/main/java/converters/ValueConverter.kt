package converters

import androidx.compose.ui.unit.Dp

/** Compose's Dp box: a float of density-independent pixels as a Dp (Dp.VectorConverter's `{ Dp(it.value) }`). */
object ValueConverter {
    fun convert(value: Float): Dp = Dp(value)
}
