/*
 * Forwards a compiled caller's arguments to the selectable card: a null modifier becomes Modifier,
 * and bit 16 of defaults chooses the colour, so defaults 16 gives Color.Unspecified while defaults
 * 0 passes color through A0.w_2. The content, held as Any, is cast back to a three-argument
 * function.
 */
package r3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.compose.ComposableCalls
import cards.SelectableCard
import slots.compiledForm

/** Own composables that R8 merged into this holder: `g` is the selectable card ([SelectableCard]). */
object f_2 {
    /** SelectableCard(modifier, selected, elevated, shape, color, backgroundColor, verticalAlignment, contentPadding, content). */
    @JvmStatic
    @JvmName("g")
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun g(
        modifier: Modifier?,
        selected: Boolean,
        elevated: Boolean,
        shape: Shape?,
        color: Long,
        backgroundColor: Color?,
        verticalAlignment: Alignment.Vertical?,
        contentPadding: PaddingValues?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        // Only defaults is read here; changed is not forwarded. The content lambda is invoked with
        // the lambda's receiver, the current composer and zero changed flags.
        SelectableCard(
            modifier ?: Modifier,
            selected,
            elevated,
            shape,
            if (defaults and 16 != 0) Color.Unspecified else A0.w_2(color),
            backgroundColor,
            verticalAlignment,
            contentPadding,
        ) { compiledForm<Function3<Any?, Any?, Any?, Any?>>(content).invoke(this, currentComposer, 0) }
    }
}
