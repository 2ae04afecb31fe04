package app.coroutines

import kotlinx.coroutines.CoroutineScope

/** Reloads the nearby services: their location updates start again and the list follows. */
class ServicesLaunchBlock(private val viewModel: ServicesViewModel, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ServiceRequestLoader(viewModel, 0)
    }
}
