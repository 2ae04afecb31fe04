package app.map2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the map screen's sheet. */
object MapDimens {
    /** How far the sheet's content starts below its measured top. */
    val offset: Dp = ColumnTopPadding

    /** The gap between the map's action buttons and the search bar that slides in beside them (the search column's spacing). */
    val buttonSpacing: Dp = 10.dp
}
