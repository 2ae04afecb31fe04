package app.map3

import lt.torvabex.presentation.core.map.data.MapState
import androidx.lifecycle.*

class LanguageUpdateAction(
    private val viewModel: MapViewModel,
    private val mode: Int,
    private val callback: OnDoneCallback
) {
    suspend fun invoke() {
        val stateFlow = viewModel.mapState
        // Falls back to "lv" when no country code has been used yet.
        val countryCode = stateFlow.value.lastUsedCountryCode ?: "lv"
        // State is updated only after this call returns. If it throws, neither the state nor the
        // callback is touched.
        val feedbackResponse = viewModel.mapRepository.sendFeedback(countryCode, mode)
        val handle = viewModel.savedStateHandle
        stateFlow.value = MapState.`copy$default`(
            stateFlow.value,
            null,
            feedbackResponse,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            false,
            false,
            null,
            false,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            false,
            -3,
            1048575
        )
        handle?.b(stateFlow.value, "safe_state")
        // The callback runs after the state is saved, so it sees the new response.
        callback.invoke()
    }
}
