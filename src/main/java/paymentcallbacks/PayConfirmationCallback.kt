package paymentcallbacks

import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.core.map.MapViewModel
import mapcontract.PaymentCompleted
import mapscreen.payTransaction

/**
 * The payment of session [id] ([type], the session [activeService] of [service]) was confirmed: it
 * is paid and the result goes to PaymentCompleted. [kind] is the index the view model passes.
 */
class PayConfirmationCallback(
    private val vm: MapViewModel,
    private val id: String,
    private val type: TransactionType,
    private val activeService: ActiveService?,
    @Suppress("UNUSED_PARAMETER") private val service: MinimalService,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        vm.launchRequest {
            val response = payTransaction(vm, id, type, null, activeService?.externalParkingProvider)
            vm.handleEvent(PaymentCompleted(type, response))
        }
    }
}
