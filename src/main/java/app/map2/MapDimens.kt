package app.map2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the map screen's sheet. */
object MapDimens {
    /** How far the sheet's content starts below its measured top. */
    val offset: Dp = ColumnTopPadding
}
