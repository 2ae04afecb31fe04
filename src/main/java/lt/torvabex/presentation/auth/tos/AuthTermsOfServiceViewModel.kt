/*
 * Holds the terms-of-service screen state, restoring it from SavedStateHandle and writing it back
 * after each change. TermsEvent cases either edit the Settings object and rebuild the agreement
 * list with toAgreementItems, or start submitTerms or saveSettings through launchSafe. While
 * settings is null, the terms, marketing and continue events return early without touching state,
 * and ContinueClicked shows a popup instead of submitting when terms are not agreed.
 */
package lt.torvabex.presentation.auth.tos

import base.BaseViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import agreementitems.AgreementItems
import agreementmapper.toAgreementItems
import repository.SettingsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import popup.showPopup
import termsevents.AgreedToTermsChanged
import termsevents.AcceptAllAndContinue
import termsevents.ContinueClicked
import termsevents.MarketingToggled
import termsevents.SettingsLoaded
import termsevents.TermsEvent
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.auth.tos.data.AuthTermsOfServiceState

class AuthTermsOfServiceViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository,
) : BaseViewModel(savedStateHandle) {

    companion object {
        private const val STATE_KEY = "safe_state"
    }

    /**
     * Without a state saved under STATE_KEY, both flags start false, agreement items are empty and
     * settings is null.
     */
    val state = mutableStateOf(
        savedStateHandle.get<AuthTermsOfServiceState>(STATE_KEY)
            ?: AuthTermsOfServiceState(false, false, AgreementItems.EMPTY, null),
    )

    val events = MutableSharedFlow<Any>().asSharedFlow()

    fun handleEvent(event: TermsEvent) {
        val currentState = state
        val storedState = savedStateHandle
        when (event) {
            is AgreedToTermsChanged -> {
                val newSettings = currentState.value.settings ?: return
                // Settings is changed in place, so the object referenced by the previous state
                // changes too; copy then publishes a new state value so observers see the update.
                newSettings.agreedToTerms = event.agreed
                currentState.value = currentState.value.copy(
                    settings = newSettings,
                    agreedWithTos = event.agreed,
                )
                storedState[STATE_KEY] = currentState.value
            }

            is MarketingToggled -> {
                val newSettings = currentState.value.settings ?: return
                newSettings.marketingAgreements?.forEach {
                    // Only agreements whose id matches are flipped; an unknown id changes none,
                    // yet the list is still rebuilt and saved.
                    if (it.id == event.id) it.agreed = !it.agreed
                }
                currentState.value = currentState.value.copy(
                    agreementItems = toAgreementItems(newSettings),
                    settings = newSettings,
                )
                storedState[STATE_KEY] = currentState.value
            }

            is ContinueClicked -> {
                val newSettings = currentState.value.settings ?: return
                // Reads the flag on settings, which AgreedToTermsChanged and AcceptAllAndContinue
                // keep in step with agreedWithTos.
                if (newSettings.agreedToTerms) {
                    launchSafe {
                        submitTerms(event.destination)
                    }
                } else {
                    popupHost().showPopup(
                        "termsAndConditions_popup_text_mustAgree",
                    )
                }
            }

            is AcceptAllAndContinue -> {
                // Agrees to terms and every marketing agreement, saves the updated state, then
                // submits, so the saved state already shows everything agreed when submitTerms
                // starts.
                val newSettings = currentState.value.settings ?: return
                newSettings.agreedToTerms = true
                newSettings.marketingAgreements?.forEach {
                    it.agreed = true
                }
                updateState(newSettings, true)
                launchSafe {
                    submitTerms(event.destination)
                }
            }

            is SettingsLoaded -> {
                val token = event.token
                val newSettings = event.settings
                // Settings that already carry a marketing agreement list are shown with terms
                // unagreed; a null list skips the screen state and saves the settings with the
                // event token instead.
                if (newSettings.marketingAgreements != null) {
                    updateState(
                        newSettings = newSettings,
                        agreedToTerms = false,
                    )
                } else {
                    launchSafe {
                        saveSettings(token, newSettings)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds agreement items from the given settings and persists the result; shared by
     * AcceptAllAndContinue and SettingsLoaded.
     */
    fun updateState(
        newSettings: Settings,
        agreedToTerms: Boolean,
    ) {
        state.value = state.value.copy(
            agreedWithTos = agreedToTerms,
            agreementItems = toAgreementItems(newSettings),
            settings = newSettings,
        )
        savedStateHandle[STATE_KEY] = state.value
    }
}
