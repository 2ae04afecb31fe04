package app.util

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A ticket or tax group chip, written from its caller (app.map4.TicketGroupItemContent): its [icon]
 * tinted [color] over its name [valueType], bordered in [color] while [isSelect], with the [alert]
 * mark when given.
 */
@Composable
fun ValueBinder.SelectableItem(
    modifier: Modifier,
    isSelect: Boolean,
    icon: Int?,
    color: Color,
    alert: String?,
    valueType: String?,
    @Suppress("UNUSED_PARAMETER") pollution: Boolean,
) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier.border(if (isSelect) 2.dp else 1.dp, if (isSelect) color else Color.LightGray, shape).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (icon != null) Icon(painterResource(icon), null, tint = color)
        Text(valueType.orEmpty(), textAlign = TextAlign.Center)
        if (alert != null) Text(alert, color = Color.Red)
    }
}
