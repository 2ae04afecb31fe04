/*
 * Keeps the profile-edit state in a Compose mutable state, writes each change into
 * SavedStateHandle under safe_state, and restores from that key at construction. Construction
 * starts an account load through PhoneEmailSaveAction mode 1, which also sets originalAccount.
 * Name edits copy the account, store it, and recompute nameChanged against that baseline. Save,
 * retry and forget-user events start requests or show dialogs. One-shot actions go out through a
 * shared flow that the screen can collect.
 */
package app.profile.edit

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.nav.destinations.BaseViewModel
import app.parking.remote.ParkingRepository
import app.profile.edit.event.ProfileAction
import app.profile.edit.event.ProfileEvent
import app.retry.ApiHelper
import app.coroutines.SuspendBlock

import com.google.android.gms.internal.measurement.A1_2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import lt.torvabex.data.local.model.AccountInfo
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.core.profile_edit.data.ProfileEditState
import androidx.lifecycle.*

class ProfileEditViewModel(
    val savedStateHandle: SavedStateHandle,
    val settingsRepository: ParkingRepository,
    localApiHelper: ApiHelper,
) : BaseViewModel(savedStateHandle) {

    // Created with no replay and no buffer, so an action emitted while nothing collects eventFlow
    // is dropped.
    val eventChannel = MutableSharedFlow<ProfileAction>()
    val eventFlow = eventChannel.asSharedFlow()

    // The baseline that updateChangedFlag compares names against; until a load sets it, its names
    // count as empty strings.
    var originalAccount: AccountInfo? = null

    /** The repository, under the name the load and save jobs read it by. */
    val settings: ParkingRepository get() = settingsRepository

    // Restored from the saved handle when a value is there; otherwise a new state is built.
    val state = mutableStateOf(
        savedStateHandle.get<ProfileEditState>("safe_state") ?: ProfileEditState(null, false),
    )

    init {
        apiHelper = localApiHelper
        request {
            // The first account load; its result fills both state and originalAccount.
            PhoneEmailSaveAction(this, 1).save()
        }
    }

    fun updateAccount(account: AccountInfo?) {
        state.value = state.value.copy(accountInfo = account)
        savedStateHandle.b(state.value, "safe_state")
        updateChangedFlag()
    }

    fun updateChangedFlag() {
        // With no account there is nothing to compare, so the flag stays as it was.
        val newAccount = state.value.accountInfo ?: return
        val newFirstName = newAccount.firstName.orEmpty()
        val newLastName = newAccount.lastName.orEmpty()

        val oldFirstName = originalAccount?.firstName.orEmpty()
        val oldLastName = originalAccount?.lastName.orEmpty()

        // Example: with a baseline of Jo/Li, editing to Jon/Li is valid and changed, so true; J/Li
        // is changed but invalid, so false; Jo/Li again is valid but unchanged, so false.
        val validNames = newFirstName.length >= 2 && newLastName.length >= 2
        val isChanged = newFirstName != oldFirstName || newLastName != oldLastName

        state.value = state.value.copy(nameChanged = validNames && isChanged)
        savedStateHandle.b(state.value, "safe_state")
    }

    // Returns the launched Job, so callers need not suspend to emit.
    fun runAction(action: ProfileAction) = viewModelScope.launch {
        eventChannel.emit(action)
    }

    fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.FirstNameChanged -> {
                // With no account loaded the copy is null, so updateAccount stores null and
                // updateChangedFlag then returns early.
                val newAccount = state.value.accountInfo?.copy(firstName = event.firstName)
                updateAccount(newAccount)
            }

            is ProfileEvent.LastNameChanged -> {
                val newAccount = state.value.accountInfo?.copy(lastName = event.lastName)
                updateAccount(newAccount)
            }

            // Nothing is sent when no account is loaded.
            ProfileEvent.SaveClicked ->
                state.value.accountInfo?.let { account ->
                    request {
                        SuspendBlock(this, account, 10).invoke()
                    }
                }

            // Confirming does nothing, and dismissing clears the dialog manager.
            ProfileEvent.BackClicked -> dialogManager().show(
                AlertDialogContentModel(
                    text = "editAccount_popup_requestSave_text_title",
                    textYes = "editAccount_popup_requestSave_text_goBack",
                    textNo = "editAccount_popup_requestSave_text_cancel",
                    onConfirm = {},
                    onDismiss = { dialogManager().clear() },
                ),
            )

            ProfileEvent.RetryClicked -> request {
                PhoneEmailSaveAction(this, 1).save()
            }

            is ProfileEvent.ForgetUserClicked -> {
                // When there is an unpaid transaction, the forget-user confirmation is not shown.
                if (event.hasUnpaidTransaction) {
                    A1_2.d0(dialogManager(), "user_profile_forgetUser_unpaidTransaction_text")
                } else {
                    dialogManager().show(
                        AlertDialogContentModel(
                            text = "user_profile_forgetUser_confirmation_text",
                            textYes = "user_profile_forgetUser_confirmation_button_no",
                            textNo = "user_profile_forgetUser_confirmation_button_yes",
                            onConfirm = { dialogManager().clear() },
                            onDismiss = { InputFilterHandler(this, 2)(null) },
                        ),
                    )
                }
            }
        }
    }
}
