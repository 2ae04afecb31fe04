package app.coroutines

import kotlinx.coroutines.CoroutineScope

/** Runs a model's network action; an HTTP error is dropped (NearbyServicesViewModel.safeCall). */
class NetworkActionTask(
    private val model: NearbyServicesViewModel,
    private val action: suspend () -> Unit,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NearbyServicesViewModel.safeCall(model, action)
    }
}
