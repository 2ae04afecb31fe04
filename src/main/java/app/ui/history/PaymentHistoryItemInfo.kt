package app.ui.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.text.ThemedText
import theme.LocalAppColors

/**
 * A payment's summary: its service icon on the service [color] (a hex colour), [title] (bold when
 * [selected]), [subtitle] and [date], and the [price] at the end. Collapsed, each text keeps to one
 * line; [expanded], they wrap.
 */
@Composable
fun PaymentHistoryItemInfo(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    date: String?,
    iconId: Int?,
    color: String?,
    price: String?,
    selected: Boolean,
    expanded: Boolean,
) {
    val maxLines = if (expanded) Int.MAX_VALUE else 1
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
        ServiceIcon(iconId, color)
        Column(Modifier.weight(1f)) {
            title?.let { ThemedText(text = it, bold = selected || expanded, maxLines = maxLines, overflow = TextOverflow.Ellipsis) }
            subtitle?.let { ThemedText(text = it, color = LocalAppColors.current.textSecondary, maxLines = maxLines, overflow = TextOverflow.Ellipsis) }
            date?.let { ThemedText(text = it, color = LocalAppColors.current.textSecondary, maxLines = 1) }
        }
        price?.let { ThemedText(text = it, bold = true, maxLines = 1) }
    }
}

/** The service icon [iconId] on a disc of the hex colour [color] (none without an icon). */
@Composable
fun ServiceIcon(iconId: Int?, color: String?) {
    if (iconId == null) return
    val background = color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Transparent
    Image(
        painter = painterResource(iconId),
        contentDescription = null,
        modifier = Modifier.size(40.dp).background(background, CircleShape).padding(8.dp),
    )
}
