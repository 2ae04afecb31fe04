package app.util2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Round icon button in [iconColor] showing [label] as text, else the drawable [count] (the callers' icon id). An outlined badge is a ring in
 * [iconColor] with the text in that colour; a selected one gets a ring in [textColor]; an inactive
 * one is dimmed; the text and icon take [textColor], or [iconColor] when outlined.
 */
@Composable
fun ColoredIconButton(
    modifier: Modifier = Modifier,
    count: Int?,
    label: String? = null,
    iconColor: Color,
    isActive: Boolean = true,
    textColor: Color = Color.White,
    isSelected: Boolean = false,
    isOutlined: Boolean = false
) {
    val shaped = modifier.size(28.dp).alpha(if (isActive) 1f else 0.6f)
    val filled = if (isOutlined) shaped.border(1.dp, iconColor, CircleShape)
    else shaped.background(iconColor, CircleShape)
    Box(
        modifier = if (isSelected) filled.border(2.dp, textColor, CircleShape) else filled,
        contentAlignment = Alignment.Center
    ) {
        val contentColor = if (isOutlined) iconColor else textColor
        if (label != null || count == null) Text(text = label ?: "", color = contentColor)
        else Icon(painterResource(count), contentDescription = null, modifier = Modifier.size(16.dp), tint = contentColor)
    }
}
