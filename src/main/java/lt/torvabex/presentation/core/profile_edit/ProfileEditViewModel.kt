package lt.torvabex.presentation.core.profile_edit

import alerts.AlertMessages
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.UniparkApi as LocalApiHelper
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.AccountInfo
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.core.profile_edit.data.ProfileEditState
import profileeditevents.FirstNameChanged
import profileeditevents.ForgetUser
import profileeditevents.LastNameChanged
import profileeditevents.ProfileBackClicked
import profileeditevents.ProfileEditAction
import profileeditevents.ProfileEditEvent
import profileeditevents.ProfileRefresh
import profileeditevents.ProfileSave
import repositories.SettingsRepository

class ProfileEditViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository,
    localApiHelper: LocalApiHelper,
) : BaseViewModel(savedStateHandle) {

    private val eventChannel = MutableSharedFlow<ProfileEditAction>()
    val eventFlow = eventChannel.asSharedFlow()

    val state = mutableStateOf(
        savedStateHandle.get<ProfileEditState>("safe_state") ?: ProfileEditState(null, false)
    )

    // Account info as last loaded or saved, used to detect unsaved edits
    var accountInfo: AccountInfo? = null

    init {
        this.localApiHelper = localApiHelper

        launchWithLoading {
            loadAccount()
        }
    }

    /**
     * The same loaded value becomes both the baseline and the edited copy, so nameChanged is false
     * after a load. A refresh discards unsaved edits.
     */
    private suspend fun loadAccount() {
        val info = settingsRepository.getAccountInfo()
        accountInfo = info
        applyAccountInfo(info)
    }

    fun applyAccountInfo(info: AccountInfo?) {
        state.value = state.value.copy(accountInfo = info)
        savedStateHandle["safe_state"] = state.value

        updateHasChanges()
    }

    /**
     * Returns early while no account is loaded, leaving nameChanged as it was. Null names count as
     * "". Example: baseline "Jo"/"Li" with edits "J"/"Li" gives false because the first name is
     * too short. Edits "Jon"/"Li" give true.
     */
    fun updateHasChanges() {
        val info = state.value.accountInfo ?: return
        val firstName = info.firstName ?: ""
        val lastName = info.lastName ?: ""
        val oldFirstName = accountInfo?.firstName ?: ""
        val oldLastName = accountInfo?.lastName ?: ""

        state.value = state.value.copy(
            nameChanged = firstName.length >= 2
                    && lastName.length >= 2
                    && (firstName != oldFirstName
                        || lastName != oldLastName)
        )
        savedStateHandle["safe_state"] = state.value
    }

    fun onEvent(event: ProfileEditEvent) {
        when (event) {
            is FirstNameChanged -> {
                // Before the account loads, copy yields null, so name edits are dropped.
                applyAccountInfo(
                    state.value.accountInfo?.copy(firstName = event.firstName)
                )
            }
            is LastNameChanged -> {
                applyAccountInfo(
                    state.value.accountInfo?.copy(lastName = event.lastName)
                )
            }
            ProfileSave -> {
                // Saves the snapshot taken at tap time. The baseline moves only after
                // updateAccountInfo returns. If it throws, nameChanged stays true.
                state.value.accountInfo?.let {
                    launchWithLoading {
                        settingsRepository.updateAccountInfo(it)
                        accountInfo = it
                        updateHasChanges()
                    }
                }
            }
            ProfileBackClicked -> {
                // The confirmation is shown whether or not nameChanged is true. Here navigation is
                // bound to the last callback.
                alertDialog().send(
                    AlertDialogContentModel(
                        "editAccount_popup_requestSave_text_title", null,
                        "editAccount_popup_requestSave_text_goBack", "editAccount_popup_requestSave_text_cancel", null,
                        false, false, null, null, false, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, {}, { runAction(this, ProfileEditAction.NavigateBack) }
                    )
                )
            }
            ProfileRefresh -> {
                launchWithLoading {
                    loadAccount()
                }
            }
            is ForgetUser -> {
                if (event.unpaid) {
                    AlertMessages.showMessage(alertDialog(), "user_profile_forgetUser_unpaidTransaction_text")
                } else {
                    // Unlike the back dialog, the action here is bound to the first of the two
                    // callbacks.
                    alertDialog().send(
                        AlertDialogContentModel(
                            "user_profile_forgetUser_confirmation_text", null,
                            "user_profile_forgetUser_confirmation_button_no",
                            "user_profile_forgetUser_confirmation_button_yes", null, false, false, null, null, false, null,
                            null, null, null, null, null, null, false, null, null, null, null, null,
                            { runAction(this, ProfileEditAction.ForgetUser) }, {}
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Lets non-suspending dialog callbacks emit on the model's scope. An action emitted while
         * nothing collects eventFlow is lost.
         */
        fun runAction(model: ProfileEditViewModel, action: ProfileEditAction) {
            model.viewModelScope.launch {
                model.eventChannel.emit(action)
            }
        }
    }
}
