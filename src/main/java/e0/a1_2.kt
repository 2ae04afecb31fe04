package e0

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Shapes

/** Compose Material's [Shapes]; a is its small shape. */
typealias a1_2 = Shapes

val Shapes.a: CornerBasedShape get() = small
