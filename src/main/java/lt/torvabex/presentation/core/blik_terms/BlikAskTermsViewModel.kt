/*
 * Keeps the BLIK terms screen state as Compose state, restored from the saved-state handle's
 * "safe_state" entry or built from a default.
 */
package lt.torvabex.presentation.core.blik_terms

import base.BaseViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import lt.torvabex.presentation.core.blik_terms.data.BlikAskTermsState

internal class BlikAskTermsViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    /**
     * The state is read once at construction, and nothing in this class writes it back under
     * "safe_state".
     */
    val uiState: MutableState<BlikAskTermsState> = mutableStateOf(
        savedStateHandle.get<BlikAskTermsState>("safe_state") ?: BlikAskTermsState(false, null)
    )
}
