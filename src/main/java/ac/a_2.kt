package ac

import androidx.compose.ui.graphics.Shape
import theme.AppShapes

/** Obfuscated name of the app's shapes ([AppShapes]): d and f the item shape, c the medium shape. */
typealias a_2 = AppShapes

val AppShapes.d: Shape get() = itemShape
val AppShapes.f: Shape get() = itemShape
val AppShapes.c: Shape get() = medium
