/*
 * Keeps the BLIK terms screen state, taken from the saved state handle when present, otherwise a
 * new state with the terms not yet agreed.
 */
package screens

import androidx.lifecycle.Q_2
import h0.O_2
import h0.b0_2
import h0.d_2
import lt.torvabex.presentation.core.blik_terms.data.BlikAskTermsState
import app.nav.destinations.BaseViewModel
import androidx.lifecycle.*

class BlikAskTermsViewModel(savedStateHandle: Q_2) : BaseViewModel(savedStateHandle) {

    @JvmField
    val savedStateHandle: Q_2 = savedStateHandle

    // Restored from the saved state when present, otherwise a fresh unaccepted state
    @JvmField
    val state: b0_2 = d_2.R(
        savedStateHandle.get<BlikAskTermsState>(SAFE_STATE) ?: BlikAskTermsState(false, null),
        O_2.x,
    )

    companion object {
        // Key read from the saved state handle at construction; renaming it ignores state saved
        // under the old key.
        private const val SAFE_STATE = "safe_state"
    }
}
