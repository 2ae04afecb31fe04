package app.phone.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Corner radius of the rounded field container. */
private val cornerRadius = 8.dp

/**
 * The rounded container of an input row: filled with [color], outlined in the error colour while
 * [isError], and drawn at half alpha while not [enabled].
 */
@Composable
fun RowHolder(
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    enabled: Boolean = true,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    content: @Composable RowScope.() -> Unit,
) {
    val rowShape = shape ?: RoundedCornerShape(cornerRadius)
    val errorColor = MaterialTheme.colors.error
    Row(
        modifier = modifier
            .alpha(if (enabled) 1f else 0.5f)
            .clip(rowShape)
            .background(color, rowShape)
            .border(1.dp, if (isError) errorColor else Color.Transparent, rowShape),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
