package topbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * What a top bar's title block shows: a [centeredTitle] alone, or else the [title] (crossfaded when
 * it changes) with an optional [subtitle]; [textColor] and [textStyle] override the theme's.
 */
data class TopBarState(
    val title: String? = null,
    val subtitle: String? = null,
    val centeredTitle: String? = null,
    val textColor: Color? = null,
    val textStyle: TextStyle? = null,
)
