package cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.LocalAppColors
import theme.LocalAppShapes

/**
 * The card of a selectable row: outlined in [color] while [selected], raised while [elevated],
 * filled with [backgroundColor] (the theme's surface by default), in [shape] (the theme's item
 * shape by default); its content is a row aligned by [verticalAlignment].
 */
@Composable
fun SelectableCard(
    modifier: Modifier = Modifier,
    selected: Boolean,
    elevated: Boolean,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    backgroundColor: Color? = null,
    verticalAlignment: Alignment.Vertical? = null,
    contentPadding: PaddingValues? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val borderColor = if (color == Color.Unspecified) AppColors.Blue else color
    Surface(
        modifier = modifier,
        shape = shape ?: LocalAppShapes.current.itemShape,
        color = backgroundColor ?: LocalAppColors.current.surface,
        border = if (selected) BorderStroke(1.dp, borderColor) else null,
        elevation = if (elevated) 2.dp else 0.dp,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(contentPadding ?: PaddingValues(0.dp)),
            verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
            content = content,
        )
    }
}
