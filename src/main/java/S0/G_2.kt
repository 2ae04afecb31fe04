package S0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Obfuscated name of the layout node's [ContentDrawScope]; `b()` draws the content. */
typealias G_2 = ContentDrawScope

fun ContentDrawScope.b() = drawContent()
