/*
 * Restores profile state from saved state, or starts from ProfileState(null). On creation it hands
 * the translation repository to the base class and refreshes it in the background.
 */
package lt.torvabex.presentation.core.profile

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.launch
import lt.torvabex.presentation.core.profile.data.ProfileState
import repositories.TranslationRepository

class ProfileViewModel(
    private val savedStateHandle: SavedStateHandle,
    mTranslationRepository: TranslationRepository,
) : BaseViewModel(savedStateHandle) {

    val state = mutableStateOf(
        savedStateHandle.get<ProfileState>("safe_state") ?: ProfileState(null)
    )

    init {
        // This assignment must come before the launch below, because the coroutine reads the
        // inherited property.
        this.translationRepository = mTranslationRepository

        viewModelScope.launch {
            translationRepository.refresh()
        }
    }
}
