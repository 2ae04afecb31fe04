package app.coroutines4

import app.vehicleedit.ui.VehicleEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies that R8 merged into one class; [kind] selects the body. Kind 25: the vehicle
 * edit view model [owner] sends [value] (a VehicleUpdate) to its screen through its event channel.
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
    }
}
