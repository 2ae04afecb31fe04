package app.sections

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import theme.LocalThemeColors
import slots.compiledForm

/**
 * A bordered section of the ticket content (app.additionalservices.ComposeContentLambda kind 0):
 * its [header] row above its [content], both drawn in the section's column.
 */
object SectionLayout {
    /** The compiled form: mask bit 1 leaves the modifier at its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun section(
        modifier: Modifier?,
        header: Function3<*, *, *, *>?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, changed) {
        val borderColor = LocalThemeColors.current.dividerColor.value
        Column(
            ((if (defaults and 1 != 0) null else modifier) ?: Modifier)
                .fillMaxWidth()
                .border(1.dp, borderColor, RoundedCornerShape(8.dp))
        ) {
            val slot = currentComposer
            compiledForm<Function3<ColumnScope, Composer, Int, Any?>?>(header)?.invoke(this, slot, 6)
            compiledForm<Function3<ColumnScope, Composer, Int, Any?>>(content).invoke(this, slot, 6)
        }
    }
}
