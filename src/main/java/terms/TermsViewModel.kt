/*
 * Holds the terms-of-service screen state in a Compose mutable state and turns UI events into
 * changes of it. handleEvent mutates the Settings object held in uiState in place, then writes a
 * copied state back. It hands that state to savedStateHandle.b with the "safe_state" key, the same
 * key the initial state is read from. Events that depend on loaded settings do nothing while
 * uiState holds none, and the confirm paths start background work through launchSafely.
 */
package terms

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.SavedStateHandle
import app.nav.destinations.BaseViewModel
import com.google.android.gms.internal.measurement.A1_2
import events.AgreedToggle
import events.AuthResult
import events.CountrySelected
import events.MarketingToggle
import events.TermsEvent
import events.ToggleEvent
import app.compose.UiHelpers
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.auth.tos.data.AuthTermsOfServiceState
import ra.J_2
import ra.k
import app.parking.remote.ParkingRepository
import app.background.tasks.ParkingActionContinuation
import app.background.tasks.RefreshCoroutine
import androidx.lifecycle.*

class TermsViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    val settingsRepository: ParkingRepository,
) : BaseViewModel(savedStateHandle) {

    val events = J_2(k.b(0, 7, null))
    // With no saved entry, the screen starts unagreed, not loading, with nothing selected and no
    // settings. Structural equality means assigning an equal state does not trigger recomposition.
    val uiState = mutableStateOf(
        (savedStateHandle.get<AuthTermsOfServiceState>("safe_state")) ?: AuthTermsOfServiceState(
            agreedWithTos = false,
            startedLoadingInitial = false,
            selected = emptyList(),
            settings = null,
        ),
        structuralEqualityPolicy(),
    )

    fun handleEvent(event: TermsEvent) {
        when (event) {
            is AgreedToggle -> {
                val settings = uiState.value.settings
                // With no settings loaded yet, the toggle is dropped: the branch falls through and
                // handleEvent returns without changing state.
                if (settings != null) {
                    settings.agreedToTerms = event.agreed
                    // The same mutated Settings reference is put back, so the new state differs
                    // from the old one only through agreedWithTos. That difference is what lets
                    // the structural-equality state register the write.
                    uiState.value = uiState.value.copy(agreedWithTos = event.agreed, settings = settings)
                    savedStateHandle.b(uiState.value, "safe_state")
                    return
                }
            }

            is MarketingToggle -> {
                // Every agreement whose id equals the event id is flipped, so duplicate ids flip
                // together, and an id matching none leaves settings unchanged. For example,
                // agreement "p1" with agreed = false becomes true, and selected is rebuilt from
                // the updated settings.
                uiState.value.settings?.let { settings ->
                    settings.marketingAgreements?.forEach { agreement ->
                        val shouldToggle = event.id == agreement.id
                        if (shouldToggle) {
                            agreement.agreed = agreement.agreed.not()
                        }
                    }
                    uiState.value = uiState.value.copy(
                        selected = UiHelpers.selectedAgreements(settings),
                        settings = settings,
                    )
                    savedStateHandle.b(uiState.value, "safe_state")
                    return
                }
            }

            is AuthResult -> {
                val settings = uiState.value.settings
                if (settings != null) {
                    // Continuing requires settings.agreedToTerms to be true. Otherwise no work
                    // starts, and the must-agree popup key is passed to A1_2.e0 with popups().
                    if (settings.agreedToTerms) {
                        launchSafely(block = RefreshCoroutine(this, event.value, null, 1))
                        return
                    }
                    A1_2.e0(popups(), "termsAndConditions_popup_text_mustAgree")
                    return
                }
            }

            is ToggleEvent -> {
                // On this accept-all path, terms and every marketing agreement are set to agreed
                // before updateSettings. The state and the selected list therefore show full
                // consent before the refresh is launched.
                val settings = uiState.value.settings
                if (settings != null) {
                    settings.agreedToTerms = true
                    settings.marketingAgreements?.forEach { agreement ->
                        agreement.agreed = true
                    }
                    updateSettings(settings, true)
                    launchSafely(block = RefreshCoroutine(this, event.value, null, 1))
                    return
                }
            }

            is CountrySelected -> {
                // Unlike the other events, this one takes its Settings from the event. Settings
                // that already carry marketing agreements are applied to state directly. Settings
                // without them start ParkingActionContinuation with the id token instead, leaving
                // state unchanged here.
                val settings = event.settings
                val idToken = event.idToken
                if (settings.marketingAgreements != null) {
                    updateSettings(settings, false)
                    return
                }
                launchSafely(block = ParkingActionContinuation(this, idToken, settings, null, 9))
                return
            }
        }
    }

    // agreedWithTos comes from shouldAgree, not from settings.agreedToTerms. The CountrySelected
    // path therefore shows the terms as unagreed even if the loaded settings say otherwise.
    fun updateSettings(settings: Settings, shouldAgree: Boolean) {
        uiState.value = uiState.value.copy(
            agreedWithTos = shouldAgree,
            selected = UiHelpers.selectedAgreements(settings),
            settings = settings,
        )
        savedStateHandle.b(uiState.value, "safe_state")
    }
}
