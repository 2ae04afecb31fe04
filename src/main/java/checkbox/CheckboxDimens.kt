package checkbox

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Paddings (dp) of the checkbox rows: around the box, the icons, the texts and the info icon. */
object CheckboxDimens {
    const val checkboxSpacing: Float = 10f
    const val iconSpacing: Float = 16f
    const val textPadding: Float = 14f
    const val itemSpacing: Float = 4f
    const val infoPadding: Float = 16f
}

/** Paddings (dp) of a checkbox label row: the label's start and its vertical padding. */
object CheckboxLabelItem {
    const val startPadding: Float = 10f
    const val verticalPadding: Float = 14f
}

/** Paddings of a titled text inside a dialog row. */
object LabelDimens {
    val startPadding: Dp = 10.dp
    val verticalPadding: Dp = 14.dp
    val titleEndPadding: Dp = 16.dp
    val lineSpacing: Dp = 4.dp
}
