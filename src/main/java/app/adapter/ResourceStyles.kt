package app.adapter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.room.RoomDatabase
import lt.torvabex.data.local.model.MinimalService
import androidx.sqlite.SQLiteConnection
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * The Room glue the DAOs call (the observed-query flow and the Date column converter) and the route
 * sets BaseActivity.shouldConfirmExit reads.
 */
object ResourceStyles {

    /** Routes on which back never asks before leaving; none. */
    @JvmField
    val ignored: Set<String> = emptySet()

    /** Routes that, as the screen below, let back leave without asking; none. */
    @JvmField
    val excluded: Set<String> = emptySet()

    /** Runs [block] now and again whenever one of [tableNames] changes; R is what [block] gives. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R> createFlow(database: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> Any?): Flow<R> =
        androidx.room.coroutines.createFlow(database, false, tableNames, block) as Flow<R>

    /** A stored time in milliseconds back to a Date; NULL stays null. */
    @JvmStatic
    fun toDate(value: Long?): Date? = value?.let { Date(it) }
    /**
     * Written from its callers (ServiceActionInvoker kind 2, its restart): a text button with the
     * optional [icon] before [label], calling [onClick] while [enabled].
     */
    @JvmStatic
    @Composable
    fun TextAction(modifier: Modifier = Modifier, enabled: Boolean, icon: Int?, label: String, onClick: () -> Unit) {
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            icon?.let { Icon(painterResource(it), contentDescription = null) }
            Text(label)
        }
    }

    /**
     * Written from its callers (ServiceCallHandler's other kind, its restart; ServiceChip's
     * sibling): a row with [service]'s name; a tap hands the service to [onClick].
     */
    @JvmStatic
    @Composable
    fun ServiceItem(modifier: Modifier, service: MinimalService, onClick: (Any?) -> Unit) {
        Row(modifier.clickable { onClick(service) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(service.name.orEmpty())
        }
    }
}
