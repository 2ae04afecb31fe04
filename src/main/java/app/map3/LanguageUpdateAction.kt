/*
 * Calls rateService with the last used country code and mode, and stores the result as feedbackId
 * in map state. It hands that state to the saved state handle under "safe_state" when one exists,
 * then runs the callback.
 */
package app.map3

import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.data.MapState
import androidx.lifecycle.*

class LanguageUpdateAction(
    private val viewModel: MapViewModel,
    private val mode: Int,
    private val callback: OnDoneCallback
) {
    suspend fun invoke() {
        val stateFlow = viewModel.mapState
        val countryCode = stateFlow.value.lastUsedCountryCode ?: "lv"
        val feedbackResponse = viewModel.mapRepository.rateService(countryCode, mode)
        val handle = viewModel.savedStateHandle
        stateFlow.value = stateFlow.value.copy(feedbackId = feedbackResponse)
        handle?.b(stateFlow.value, "safe_state")
        callback.invoke()
    }
}
