package app.tasks

import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * A pay-after-exit session the map did not know yet: it is shown for payment (MapViewModel.markPrideLio).
 * [kind] is the index its compiled form was dispatched by.
 */
class ActiveServiceTask(
    private val viewModel: MapViewModel,
    private val service: ActiveService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        viewModel.markPrideLio(service)
        return null
    }
}
