package app.map3

import kotlin.coroutines.Continuation
import lt.torvabex.presentation.core.map.MapViewModel
import mapscreen.showRequestError

/**
 * The map view model's request failure handlers, by [kind] (R8 merged them). Kind 1: the periodic
 * look-up of Lithuania's active taxes (app.actions.ServiceActionLambda's last kind) failed; the
 * failure shows as the map's request error, as the map's other failed requests do.
 */
class MapEventContinuation(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") private val kind: Int,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        vm.showRequestError(error)
    }
}
