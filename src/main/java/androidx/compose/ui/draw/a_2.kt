/*
 * Turns an untyped one-argument function into a content-draw block and adds it to a modifier
 * chain.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Obfuscated holder of DrawModifierKt: c(modifier, block) = Modifier.drawWithContent. */
object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, onDraw: Function1<*, *>): Modifier {
        // Wrong receiver types fail only when drawing.
        @Suppress("UNCHECKED_CAST")
        val block = onDraw as ContentDrawScope.() -> Unit
        return modifier.drawWithContent(block)
    }
}
