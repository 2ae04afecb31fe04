package viewmodels

import kotlin.coroutines.Continuation

/** The update a push notification asks of a car screen: the screen refreshes its data. */
class UpdateTask(
    private val listener: PushListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        listener.refresh()
    }
}
