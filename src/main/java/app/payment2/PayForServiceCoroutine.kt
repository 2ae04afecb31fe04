package app.payment2

import kotlin.coroutines.Continuation
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * The map's pay-for-service step as a launch block (the map sheet's ActionRunner): pays for
 * [service] with [token] and [type] through [MapViewModel.payForService].
 */
class PaymentCoroutine(
    private val viewModel: MapViewModel,
    private val token: String,
    private val type: TransactionType,
    private val selectedService: ActiveService?,
    private val service: MinimalService?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        viewModel.payForService(token, type, selectedService, service!!)
        return Unit
    }
}
