package app.coroutines4

import app.vehicleedit.ui.VehicleEditViewModel
import lt.torvabex.service.TrackingService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies that R8 merged into one class; [kind] selects the body. Kind 25: the vehicle
 * edit view model [owner] sends [value] (a VehicleUpdate) to its screen through its event channel.
 * Kind 26: the tracking service [owner] runs its network action [value], its API errors mapped.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MultiSuspendLambda(
    owner: Any?,
    value: Any?,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        25 -> (owner as VehicleEditViewModel).eventChannel.emit(value)
        26 -> with(TrackingService) { (owner as TrackingService).runWithErrorHandling { (value as suspend () -> Any?).invoke() } }
    }
}
