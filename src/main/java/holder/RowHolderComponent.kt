package holder

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.compose.ComposableCalls
import cards.SelectableCard
import slots.compiledForm

/** The selectable card row ([SelectableCard]) in the compiled form the checkbox item rows call it. */
object RowHolderComponent {

    /**
     * [content] in a card row on [modifier] (which carries the row's click), bordered in [color] (a
     * packed colour) while [selected]. [enabled] tells whether the row takes taps (the caller's click
     * sits on [modifier]). The null slots take the card's defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    fun RowHolder(
        modifier: Modifier,
        selected: Boolean,
        enabled: Boolean,
        shape: Shape?,
        color: Long,
        backgroundColor: Color?,
        verticalAlignment: Alignment.Vertical?,
        contentPadding: PaddingValues?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        val row = compiledForm<Function3<RowScope, Composer, Int, Any?>>(content)
        SelectableCard(modifier, selected, false, shape, Color(color.toULong()), backgroundColor, verticalAlignment, contentPadding) {
            row(this, currentComposer, 0)
        }
    }
}
