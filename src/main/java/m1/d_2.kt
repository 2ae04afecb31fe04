package m1

import androidx.compose.ui.text.style.LineHeightStyle

/** Obfuscated holder of [LineHeightStyle.Alignment]'s values, as their top ratios: a = Center, c = Proportional. */
object d_2 {
    @JvmField val a: Float = 0.5f
    @JvmField val c: Float = -1f
}
