package utils

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import app.compose.formatCurrency
import androidx.compose.runtime.Composable
import app.nav.util.ColorUtils.serviceColor
import app.nav.util.ColorUtils.taxColor
import app.nav.util.ColorUtils.ticketColor
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.presentation.activity.main.MainActivity
import app.background.tasks.MainActivityViewModel

/**
 * The map sheets' colour, price and activity helpers (app.map4's service, ticket and tax sheets), on
 * the app's own colour and price rules (app.nav.util.ColorUtils, app.compose.formatCurrency).
 */

/** [service]'s colour as ARGB: at [level] 0 its type's colour, above that the service's own one (the taxes view's background). */
fun getServiceColor(service: MinimalService, level: Int): Int = service.serviceColor(level > 0).toArgb()

/** [ticket]'s colour as ARGB: its own, else its type's. */
fun getTicketColor(ticket: Ticket): Int = ticket.ticketColor().toArgb()

/** [tax]'s colour as ARGB: its own, else its type's. */
fun getTaxColor(tax: Taxes): Int = tax.taxColor().toArgb()

/**
 * [ticket]'s price for the vehicle type [vehicleTypeId] as the ticket sheet shows it: the ticket's price
 * for that type, else its default price, in its currency; null without a ticket.
 */
@Suppress("RedundantSuspendModifier")
suspend fun fetchTicketPrice(ticket: Ticket?, vehicleTypeId: String?): String? {
    ticket ?: return null
    val price = ticket.pricesPerVehicle?.firstOrNull { it.vehicleTypeId == vehicleTypeId }?.price ?: ticket.defaultPrice
    return formatCurrency(ticket.currencyCode, price)
}

/** The view model behind [activity]'s state (its settings, country and language). */
fun resolveMainActivity(activity: MainActivity): MainActivityViewModel? = activity.mainViewModel()

/** The translation of [key] in the app's language (app.translation.translate). */
@Composable
fun translate(key: String, context: Context?): String = app.translation.translate(key, context)
