package app.payment2

import kotlin.coroutines.Continuation
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * A map step as a launch block: paying for a service (the map sheet's ActionRunner) through
 * [MapViewModel.payForService], or loading the services (ServiceActionLambda) through
 * [MapViewModel.loadServices].
 */
class PaymentCoroutine private constructor(
    private val viewModel: MapViewModel,
    private val token: String,
    private val localeTag: String?,
    private val type: TransactionType?,
    private val selectedService: ActiveService?,
    private val service: MinimalService?,
    private val pays: Boolean,
) : suspend () -> Any? {
    /** Pays for [service] with [token] and [type]. */
    constructor(
        viewModel: MapViewModel,
        token: String,
        type: TransactionType,
        selectedService: ActiveService?,
        service: MinimalService?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, token, null, type, selectedService, service, true)

    /** Loads the services for [token] in [localeTag]'s language. */
    constructor(
        viewModel: MapViewModel,
        token: String,
        localeTag: String?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, token, localeTag, null, null, null, false)

    override suspend fun invoke(): Any? {
        if (pays) {
            viewModel.payForService(token, type!!, selectedService, service!!)
        } else {
            viewModel.loadServices(token, localeTag!!)
        }
        return Unit
    }
}
