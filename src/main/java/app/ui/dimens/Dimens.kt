package app.ui.dimens

import androidx.compose.ui.unit.dp

/** Fixed spacings of the detail sheets. */
object Dimens {
    /** The gap between the rows of a details section. */
    val ItemSpacing = 8.dp
}
