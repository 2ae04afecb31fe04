package handlers

import androidx.compose.ui.platform.UriHandler
import lt.torvabex.presentation.core.blik_terms.data.BlikAskTermsState
import screens.BlikAskTermsViewModel

/**
 * A handler of one value, picked by [kind]: 21 opens the tapped link with the [target] UriHandler,
 * 22 stores the BLIK terms checkbox's value in the [target] BlikAskTermsViewModel's state.
 */
class ValueHandler(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            21 -> (target as UriHandler).openUri(value as String)
            22 -> {
                val viewModel = target as BlikAskTermsViewModel
                val state = (viewModel.state.value as BlikAskTermsState).copy(agreedWithTos = value as Boolean)
                viewModel.state.value = state
                viewModel.savedStateHandle["safe_state"] = state
            }
        }
    }
}
