/*
 * Holds the profile screen's state and gives the injected ConfigurationLoader to the base class's
 * configurationLoader. The state is restored from the "safe_state" entry of the SavedStateHandle,
 * or starts as ProfileState(null) when that entry is absent.
 */
package profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.nav.destinations.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import lt.torvabex.presentation.core.profile.data.ProfileState
import app.parking.remote.ConfigurationLoader

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    mTranslationRepository: ConfigurationLoader
) : BaseViewModel(savedStateHandle) {

    /**
     * mutableStateOf lets composables that read the value recompose when it is replaced.
     */
    val state: MutableState<ProfileState> =
        mutableStateOf(savedStateHandle.get<ProfileState>("safe_state") ?: ProfileState(null))

    init {
        this.configurationLoader = mTranslationRepository
        viewModelScope.launch { }
    }
}
