package updates

import kotlinx.coroutines.flow.MutableSharedFlow

/** Asks the car session to reload its registered models. */
fun requestUpdate(requests: MutableSharedFlow<Unit>) {
    requests.tryEmit(Unit)
}
