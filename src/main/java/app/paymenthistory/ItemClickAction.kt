package app.paymenthistory

import D2.B_2
import app.nav.destinations.PaymentHistoryDetailsScreen
import app.nav.util.NavigationUtils.routeWithQuery
import app.nav.util.NavigationUtils.sendValue
import app.paymenthistory.events.PaymentHistoryEventNextPage
import app.paymenthistory.events.PaymentHistoryEventPreviousPage
import lt.torvabex.data.local.model.PaymentHistoryItem
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState

/**
 * The payment history's two click actions; [mode] is the page (0 paid, 1 unpaid).
 * - the end of a list was reached: the next page of that list is loaded;
 * - a payment was tapped: its details open, the payment handed over as "general_transfer_key".
 */
class ItemClickAction private constructor(
    private val mode: Int,
    private val controller: PaymentHistoryController?,
    private val navController: B_2?,
    private val item: PaymentHistoryItem?,
) : () -> Unit {

    constructor(mode: Int, kind: Int, state: PaymentHistoryState, controller: PaymentHistoryController) :
        this(mode, controller, null, null)

    constructor(navController: B_2, mode: Int, item: PaymentHistoryItem) : this(mode, null, navController, item)

    override fun invoke() {
        if (controller != null) {
            controller.onEvent(if (mode == 0) PaymentHistoryEventPreviousPage(true) else PaymentHistoryEventNextPage(true))
        } else {
            navController!!.sendValue(PaymentHistoryDetailsScreen.instance.routeWithQuery("paid" to (mode == 0)), item!!)
        }
    }
}
