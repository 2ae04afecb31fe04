package C0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/**
 * Obfuscated name of [DrawScope]. Its static `h0(scope, brush, sweepAngle, style)` is drawArc with
 * the arguments the app varies; the others are the ones it always passes: the arc starts at 135°
 * (so a 270° sweep leaves the gap at the bottom) and does not use the centre.
 */
typealias d_2 = DrawScope

fun DrawScope.Companion.h0(scope: DrawScope, brush: Brush, sweepAngle: Float, style: DrawStyle) {
    scope.drawArc(brush, 135f, sweepAngle, false, style = style)
}
