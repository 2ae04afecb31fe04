package app.compose.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.map4.TicketDetails
import dropdown.DropDownContentModel
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * A ticket's details in the compiled form its restart (app.actions.SwitchCallable2 case 2) calls:
 * the ticket's details (app.map4.TicketDetails) under the plates it is for ([platesLabel]).
 */
@Suppress("UNCHECKED_CAST")
fun ComposeUtils.TicketDetails(modifier: Modifier, viewModel: MapViewModel?, ticket: Ticket, platesLabel: String, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { TicketInfo(modifier, viewModel, ticket, platesLabel) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * A drop-down in the compiled form its restart (SwitchCallable2 case 3) calls: the field shows
 * [placeholder] until an item is picked, then the picked item; a tap lists [items], and the one
 * tapped goes to [onSelect].
 */
@Suppress("UNCHECKED_CAST")
fun ComposeUtils.SelectionDropdown(modifier: Modifier, placeholder: String, items: List<*>, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Dropdown(modifier, placeholder, items, onSelect) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The text an item of a drop-down shows. */
private fun itemText(item: Any?): String = if (item is DropDownContentModel) item.text else item?.toString().orEmpty()

@Composable
private fun Dropdown(modifier: Modifier, placeholder: String, items: List<*>, onSelect: (Any?) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    var picked by remember { mutableStateOf<Any?>(null) }
    Box(modifier) {
        Text(
            text = picked?.let(::itemText) ?: placeholder,
            modifier = Modifier.fillMaxWidth().clickable { expanded = true }.padding(12.dp),
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEach { item ->
                DropdownMenuItem(
                    text = { Text(itemText(item)) },
                    onClick = {
                        picked = item
                        expanded = false
                        onSelect(item)
                    },
                )
            }
        }
    }
}

/** A ticket's details (app.map4.TicketDetails) under [platesLabel], the plates it is for. */
@Composable
internal fun TicketInfo(modifier: Modifier, viewModel: MapViewModel?, ticket: Ticket, platesLabel: String?) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (!platesLabel.isNullOrBlank()) Text(platesLabel)
        TicketDetails(viewModel, ticket, null)
    }
}
