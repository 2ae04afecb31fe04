package app.ui.base

import androidx.lifecycle.viewModelScope
import app.nav.destinations.BaseViewModel
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.LoggingProperties
import lt.torvabex.data.local.type.LogExceptionType

/** What any of the app's view models handles itself, whatever its screen's own events. */
sealed interface BaseEvent

/** A job of the view model starts ([loading]) or ends: the loader shows while any runs. */
data class LoadingChanged(val loading: Boolean) : BaseEvent

/** A fault the app reports to its logger: [properties] of the device, of [type]. */
data class LogException(val properties: LoggingProperties, val type: LogExceptionType) : BaseEvent

/** Handles [event] in this view model. */
fun BaseViewModel.onEvent(event: BaseEvent) {
    when (event) {
        is LoadingChanged -> if (event.loading) beginUpdate() else endUpdate()
        is LogException -> {
            event.properties.additionalProperties.exceptionType = event.type
            viewModelScope.launch { loggingRepository.logError(event.properties) }
        }
    }
}
