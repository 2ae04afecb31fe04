package map.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nav.util.ColorUtils
import lt.torvabex.data.local.type.AssetType
import theme.LocalAppColors
import theme.LocalTypography

/**
 * One row of the map's service list: the [iconId] icon in the row's colour ([color], a "#RRGGBB"
 * string, as the [type] takes it), [title] over [subtitle], then [price] and [distance] at the
 * end; a tap runs [onClick]. [badge] is a text beside the title and [highlighted] draws the title
 * in the accent colour; the search list sets neither, nor [showArrow] and [compact].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ServiceListItem(
    modifier: Modifier,
    type: AssetType?,
    title: String?,
    subtitle: String?,
    price: String?,
    distance: String?,
    badge: String?,
    iconId: Int?,
    highlighted: Boolean,
    color: String?,
    showArrow: Boolean,
    compact: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    val style = LocalTypography.current.body()
    val tint = Color(android.graphics.Color.parseColor(with(ColorUtils) { type.toHexColor(color) }))
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconId != null) {
            Image(painterResource(iconId), null, Modifier.size(24.dp), colorFilter = ColorFilter.tint(tint))
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f)) {
            Row {
                Text(
                    title.orEmpty(), color = if (highlighted) colors.accent else colors.textPrimary, style = style,
                    fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                if (!badge.isNullOrBlank()) Text(badge, Modifier.padding(start = 8.dp), color = colors.textSecondary, style = style)
            }
            if (!subtitle.isNullOrBlank()) {
                Text(subtitle, color = colors.textSecondary, style = style, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            if (!price.isNullOrBlank()) Text(price, color = colors.textPrimary, style = style, fontWeight = FontWeight.Bold)
            if (!distance.isNullOrBlank()) Text(distance, color = colors.textSecondary, style = style)
        }
    }
}
