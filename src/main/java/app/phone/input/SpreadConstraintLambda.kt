/*
 * Constrains a layout element to run from the parent's start edge to the anchor's start edge, and
 * stretches its width to fill that span. Mode 0 also links top and bottom to the parent, which
 * centers the element vertically. Any other mode sets no vertical constraints.
 */
package app.phone.input

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadConstraintLambda(
    private val anchor: ConstrainedLayoutReference,
    private val mode: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrained: ConstrainScope) {
        when (mode) {
            0 -> {
                val parent = constrained.parent
                constrained.start.linkTo(parent.start)
                constrained.end.linkTo(anchor.start)
                constrained.bottom.linkTo(parent.bottom)
                constrained.top.linkTo(parent.top)
                // With fillToConstraints, the width is the gap between the two horizontal links,
                // not the content's width.
                constrained.width = Dimension.fillToConstraints
            }
            else -> {
                constrained.start.linkTo(constrained.parent.start)
                constrained.end.linkTo(anchor.start)
                constrained.width = Dimension.fillToConstraints
            }
        }
    }
}
