package app.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.history.ServiceIcon
import app.ui.text.ThemedText
import lt.torvabex.data.local.type.AssetType
import theme.LocalAppColors

/**
 * The head of the payment details: the service icon (when [iconVisible]) on its [color], the
 * [assetName] and its [address]. Collapsed, the texts keep to one line; [expanded], they wrap.
 * [assetType] and [clickable] are taken as the details pass them; the head does not react to taps.
 */
@Composable
internal fun PaymentDetailsHeader(
    @Suppress("UNUSED_PARAMETER") assetType: AssetType?,
    assetName: String?,
    address: String?,
    iconId: Int?,
    iconVisible: Boolean,
    color: String?,
    @Suppress("UNUSED_PARAMETER") clickable: Boolean,
    expanded: Boolean,
) {
    val maxLines = if (expanded) Int.MAX_VALUE else 1
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconVisible) ServiceIcon(iconId, color)
        Column(Modifier.weight(1f)) {
            assetName?.let { ThemedText(text = it, bold = true, maxLines = maxLines, overflow = TextOverflow.Ellipsis) }
            address?.let { ThemedText(text = it, color = LocalAppColors.current.textSecondary, maxLines = maxLines, overflow = TextOverflow.Ellipsis) }
        }
    }
}
