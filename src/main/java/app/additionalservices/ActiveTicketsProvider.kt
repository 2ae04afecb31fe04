/*
 * When invoked, returns the tickets whose expiry is at or after the current time for mode 0, the
 * list unchanged for mode 1, and otherwise the list's size.
 */
package app.additionalservices

import java.util.Date
import lt.torvabex.data.local.model.PurchasedTicket

class ActiveTicketsProvider(
    val tickets: List<PurchasedTicket>?,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> tickets?.filter {
                val now = Date()

                now.time <= it.expiresAt.time
            }
            1 -> tickets
            else -> tickets!!.size
        }
    }
}
