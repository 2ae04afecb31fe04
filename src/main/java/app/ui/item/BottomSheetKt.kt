package app.ui.item

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.compose.ComposableCalls

/**
 * The labelled icon row of the drop-downs (LabeledIcon of LabeledIconRow.kt) called the compiled
 * way: modifier, text, icon, height (dp), decoration rotation, colour (packed), text style,
 * spacing (dp), enabled, translate, onClick, then the composer, changed flags and default mask.
 */
object BottomSheetKt {
    @JvmStatic
    fun labeledIconRow(
        modifier: Modifier?,
        text: String,
        icon: Int?,
        height: Float,
        decoration: Float?,
        color: Long,
        textStyle: TextStyle,
        spacing: Any?,
        enabled: Boolean,
        translate: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        ComposableCalls.call(
            Class.forName("app.ui.item.LabeledIconRowKt"), "LabeledIcon",
            modifier, text, icon, height, decoration, color, textStyle, spacing, enabled, translate, onClick,
            composer, changed, changed1, defaults,
        )
    }
}
