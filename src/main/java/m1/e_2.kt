package m1

import androidx.compose.ui.text.style.LineHeightStyle

/**
 * Obfuscated name of [LineHeightStyle]; `e_2(trim, alignment)` builds it from the trim's int value
 * (0 None, 1 FirstLineTop, 16 LastLineBottom, 17 Both) and the alignment's top ratio.
 */
typealias e_2 = LineHeightStyle

fun e_2(trim: Int, alignment: Float): LineHeightStyle = LineHeightStyle(
    LineHeightStyle.Alignment(alignment),
    when (trim) {
        1 -> LineHeightStyle.Trim.FirstLineTop
        16 -> LineHeightStyle.Trim.LastLineBottom
        17 -> LineHeightStyle.Trim.Both
        else -> LineHeightStyle.Trim.None
    }
)
