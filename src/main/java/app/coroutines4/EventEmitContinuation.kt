package app.coroutines4

import app.phone.verify.PhoneNumberDvOneEnterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine that hands [event] to the screen of [viewModel] through its event flow; the
 * app launches it with kind 2 in the view model's scope, on each valid phone number.
 */
class EventEmitContinuation(
    private val viewModel: PhoneNumberDvOneEnterViewModel,
    private val event: Any,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.emit(event)
    }
}
