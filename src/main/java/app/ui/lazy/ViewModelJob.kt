/*
 * Runs one suspending job for a view model, picked by the case index. Most cases call a
 * repository, copy the result into the view model's state flow and save that state to the saved
 * state handle under "safe_state". Other cases turn the outcome into an event, a dialog or a
 * bottom sheet. The owner is cast to the type its case expects, so an owner paired with the wrong
 * index fails with a ClassCastException. Repository failures reach the caller, except in cases 2
 * and 7, which turn them into error flags.
 */
package app.ui.lazy

import app.background.tasks.ViewModelSuspendTask
import app.cache.EmailConfirmationViewModel
import app.confirmation.ChannelSettings
import app.dispatch.LambdaInvoker
import app.dispatch.PaymentHistoryDetailsViewModel
import app.emailedit.EmailEditViewModel
import app.favourite.BottomSheetType
import lt.torvabex.presentation.auth.invitation.AuthInvitationViewModel
import lt.torvabex.presentation.auth.login_screen.AuthLoginViewModel
import lt.torvabex.presentation.core.map.MapViewModel
import app.payment2.PaymentMethodsViewModel
import app.receipts.NotRequiredEvent
import app.receipts.RequiredEvent
import app.ui.CitizenCardViewModel
import lt.torvabex.data.local.type.VehicleType
import app.vehicleadd.VehicleAddViewModel
import app.phone.event.ConfirmationEvent.Proceed
import lt.torvabex.data.remote.dto.AccountInfoDto
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel

/**
 * Suspend body shared by several view models: [caseIndex] tells which view model
 * [owner] is and which of their jobs runs.
 */
class ViewModelJob(
    private val owner: Any,
    private val caseIndex: Int
) : suspend () -> Any? {

    /** The compiled form the view models build it in; [completion] is always null there. */
    constructor(owner: Any, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(owner, caseIndex)

    /**
     * Any index outside 0 to 9, negatives included, falls to the map case. Every branch except
     * case 5 returns Unit; case 5 passes on its task's result.
     */
    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val vModel = owner as NotificationViewModel
                val repository = vModel.notificationRepository
                // The state changes only after this suspend call returns, so a failure leaves both
                // the notification state and its saved copy unchanged.
                val notifications = repository.getMessages()

                val stateFlow = vModel.stateFlow
                val savedStateHandle = vModel.savedStateHandle

                // The state is saved under the same "safe_state" key that NotificationViewModel
                // reads when it is created, so a recreated view model starts with the sorted
                // messages.
                stateFlow?.apply {
                    value = value.copy(
                        messages = notifications.sortedWith(ItemComparator())
                    )

                    // Persist state
                    savedStateHandle?.set("safe_state", value)
                }

                Unit
            }

            1 -> {
                val viewModel = owner as PaymentHistoryDetailsViewModel
                val repository = viewModel.paymentRepository
                val item = viewModel.state.value.item
                // With no item selected the id becomes an empty string, and the receipt request is
                // still sent with it.
                val transactionId = item?.transactionId.orEmpty()

                val result = repository.requestTransactionReceipt(transactionId)

                // The repository's boolean picks the effect: true launches RequiredEvent, false
                // launches NotRequiredEvent.
                if (result) {
                    val effect = RequiredEvent;
                    viewModel.launchEffect(effect)
                } else {
                    viewModel.launchEffect(
                        NotRequiredEvent
                    )
                }

                Unit
            }

            2 -> {
                val viewModel = owner as AuthInvitationViewModel
                val savedStateHandle = viewModel.savedStateHandle
                val stateFlow = viewModel.state

                // Success sets codeApplied and clears codeError; any Exception from registerDevice
                // sets the reverse. Both outcomes are saved, so the flags survive recreation.
                try {
                    val repository = viewModel.authRepository
                    val code = stateFlow.value.code
                    repository.registerDevice(code)

                    stateFlow?.apply {
                        value = value.copy(
                            codeApplied = true,
                            codeError = false
                        )
                        savedStateHandle?.set("safe_state", value)
                    }

                } catch (exception: Exception) {
                    stateFlow?.apply {
                        value = value.copy(
                            codeApplied = false,
                            codeError = true
                        )
                        savedStateHandle?.set("safe_state", value)
                    }
                }

                Unit
            }

            3 -> {
                val viewModel = this.owner as AuthLoginViewModel
                var repository = viewModel.settingsRepository
                val parkingList = repository.fetchLoginMethods()

                // An empty list shows the dialog and then falls through, so the state below is
                // written with an empty loginMethods list. The dialog's confirm action runs
                // LambdaInvoker case 4 with this view model.
                if (parkingList.isEmpty()) {
                    val event = AlertDialogContentModel(
                        text = "ERR_LOGIN_EmptyLoginArea",
                        onConfirm = { LambdaInvoker(
                            4, viewModel
                        )() }
                    )
                    viewModel.alertDialog().show(event)
                }

                val stateFlow = viewModel.state
                val savedStateHandle = viewModel.savedStateHandle

                stateFlow?.apply {
                    value = value.copy(
                        loginMethods = parkingList.sortedBy { item -> item.order }
                    )

                    savedStateHandle?.set("safe_state", value)
                }

                Unit
            }

            4 -> {
                (owner as PaymentMethodsViewModel).requestToken()
                Unit
            }

            5 -> {
                (owner as ViewModelSuspendTask).invoke()
            }

            6 -> {
                val viewModel = owner as CitizenCardViewModel
                val repository = viewModel.vehicleRepository
                var cards = repository.getCitizenCards()

                viewModel.citizenCardState.apply {
                    // The cast fails if the flow holds anything other than a CitizenCardState. The
                    // fetched cards go in as the copy's first constructor argument.
                    val state = value as lt.torvabex.presentation.core.citizen.data.CitizenCardState
                    this.value = state.copy(cards)
                    // Inside apply, value is the value just assigned, so the saved state already
                    // holds the new cards.
                    viewModel.savedStateHandle?.set("safe_state", value)
                }

                Unit
            }

            7 -> {
                val viewModel = owner as EmailConfirmationViewModel
                // Clearing the error first means a retry starts without the flag left by an
                // earlier failure.
                EmailConfirmationViewModel.setError(viewModel, false)

                // result is true when requestEmailCode threw. ChannelSettings is emitted only
                // after a successful request, and a failed emit also sets the error.
                val result = try {
                    val code = viewModel.state.value.code
                    viewModel.settingsRepository.requestEmailCode(code)
                    false
                } catch (e: Exception) {
                    true
                }

                if (result) {
                    EmailConfirmationViewModel.setError(viewModel, true)
                } else {
                    try {
                        viewModel.events.emit(ChannelSettings)
                    } catch (e: Exception) {
                        EmailConfirmationViewModel.setError(viewModel, true)
                    }
                }

                Unit
            }

            8 -> {
                val viewModel = owner as VehicleAddViewModel
                val repository = viewModel.vehicleRepository
                val vehicleTypes = repository.getVehicleTypes()

                viewModel.stateFlow?.apply {
                    val state = value
                    value = state.copy(
                        vehicleTypeNumber = vehicleTypes.find {
                            item -> item.vehicleType == VehicleType.defaultType
                        }?.id.orEmpty(),
                        vehicleTypes = vehicleTypes
                    )
                    viewModel.savedStateHandle?.set("safe_state", value)
                }

                Unit
            }

            9 -> {
                val viewModel = owner as EmailEditViewModel

                val body = AccountInfoDto(
                    email = viewModel.emailEditState.value.email
                )

                // Proceed is emitted only after updateAccountInfo returns; if it throws, no event
                // is sent. The email is read from state again here.
                viewModel.settingsRepository.updateAccountInfo(body)
                val event = Proceed(viewModel.emailEditState.value.email)
                viewModel.eventFlow.emit(event)

                Unit
            }

            else -> {
                val viewModel = owner as MapViewModel

                val mapState = viewModel.mapState
                // Without a pollution tax service the job ends here, before any price is fetched.
                val bottomSheetService = mapState.value.pollutionTaxService ?: return Unit

                val price = viewModel.mapRepository.fetchTicketPrice(bottomSheetService.id.orEmpty())
                // tax reads the state again after the suspending price fetch. It can differ from
                // the service the price was fetched for if the state changed in between.
                viewModel.showBottomSheet(
                    bottomSheet = BottomSheetContentModel(
                        type = BottomSheetType.POLLUTION_TAX,
                        draggable = true,
                        tax = mapState.value.pollutionTaxService,
                        taxPrice = price,
                    ),
                    true
                )

                Unit
            }
        }
    }
}
