@file:JvmName("TicketDescriptionList")

package Z5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.TextIconData

/**
 * A ticket's description items in their sort order (unsorted ones last): each its text, bold, and
 * its description under it. [coordinates] (the service's place) is handed in by the caller; the
 * list shows nothing of it.
 */
@Suppress("UNUSED_PARAMETER")
fun show(modifier: Modifier?, items: List<*>?, coordinates: Coordinates?, composer: Composer, changed: Int) =
    ComposableCalls.run(composer, 0) {
        Column(modifier ?: Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items.orEmpty().filterIsInstance<TextIconData>().sortedBy { it.sortOrder ?: Int.MAX_VALUE }.forEach { item ->
                item.text?.let { Text(it, fontWeight = FontWeight.Bold) }
                item.description?.let { Text(it) }
            }
        }
    }
