package app.logrequest

import app.nav.destinations.BaseViewModel
import kotlin.coroutines.Continuation
import lt.torvabex.data.local.model.LoggingProperties
import lt.torvabex.data.local.type.LogExceptionType

/**
 * Requests that R8 merged into one class, picked by [kind]. 10: a fault of [type] is reported to
 * the logger through the view model's logging repository, with the device's [properties] (as
 * BaseEvent's LogException does it).
 */
class LogRequest(
    private val type: LogExceptionType,
    private val viewModel: BaseViewModel,
    private val properties: LoggingProperties,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            10 -> {
                properties.additionalProperties.exceptionType = type
                viewModel.loggingRepository.logError(properties)
            }
            else -> throw IllegalStateException("LogRequest kind $kind is not written yet")
        }
    }
}
