package app.compose.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The list row under the name the map4 tax rows call it by, written from its callers
 * (app.map4.TaxItemContent; its compiled form is DialogContent of the pending DialogDefaults.java,
 * which this object is to join when that file comes in): a clickable card holding the row content
 * [PaymentHistoryRowContent], the icon on its coloured disc, title, subtitle, [date], the [badge]
 * at the end and, with [showArrow], the arrow. [iconVisible] false leaves the icon out.
 */
object DialogDefaults {
    @Composable
    fun DividerContentList(
        modifier: Modifier,
        title: String?,
        subtitle: String?,
        date: String?,
        iconId: Int?,
        showArrow: Boolean,
        color: String?,
        badge: String?,
        expanded: Boolean,
        onClick: () -> Any?,
        iconVisible: Boolean = true,
    ) {
        Card(onClick = { onClick() }, modifier = modifier.fillMaxWidth()) {
            Row(Modifier.padding(16.dp)) {
                PaymentHistoryRowContent(title, subtitle, date, iconId?.takeIf { iconVisible }, color, badge, expanded, showArrow)
                    .renderContent(this)
            }
        }
    }
}
