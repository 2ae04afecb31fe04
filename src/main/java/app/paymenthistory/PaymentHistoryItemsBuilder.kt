/*
 * Fills a lazy list. invoke casts its argument to LazyListScope and, for each item, wraps a
 * PaymentHistoryItemRow that carries the shared time zone, actions, mode and state plus the item's
 * position, then hands it to S.i_2.j0.
 */
package app.paymenthistory

import D2.B_2
import lt.torvabex.data.local.model.PaymentHistoryItem
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState

class PaymentHistoryItemsBuilder(
    @JvmField val items: List<PaymentHistoryItem>?,
    @JvmField val timeZone: String,
    @JvmField val actions: B_2,
    @JvmField val mode: Int,
    @JvmField val state: PaymentHistoryState,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope
        // A null items list adds no rows; indices start at 0.
        items?.forEachIndexed { index, entry ->
            val row = PaymentHistoryItemRow(entry, timeZone, actions, mode, state, index)
            S.i_2.j0(lazyListScope, p0.a_2(row, true, 1097138110))
        }
    }
}
