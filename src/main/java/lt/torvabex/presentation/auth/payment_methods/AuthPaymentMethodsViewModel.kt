/*
 * Drives the payment-method screen: state lives in Compose state mirrored into SavedStateHandle
 * under "safe_state", and one-off UI effects go out through a shared flow. UI events enter through
 * onEvent, which emits an effect, shows a confirmation dialog, or starts a block through the base
 * launch helpers, passing this view model to the block. A loading block starts as soon as the
 * object is built. The country code is chosen only on a load that finds it unset, and saved state
 * keeps it after that.
 */
package lt.torvabex.presentation.auth.payment_methods

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.UniparkApi as LocalApiHelper
import base.BaseViewModel
import callbacks.PaymentsDialogCallback
import dialog.showDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.Country
import lt.torvabex.data.local.model.PaymentMethods
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.presentation.auth.payment_methods.data.AuthPaymentMethodsState
import paymentevents.BankAccountRemove
import paymentevents.CannotSelectWithoutPlate
import paymentevents.CountryLoaded
import paymentevents.CreditCardRemove
import paymentevents.Dismiss
import paymentevents.GsmError
import paymentevents.GsmMarked
import paymentevents.GsmSelected
import paymentevents.PaymentEffect
import paymentevents.PaymentMethodSelected
import paymentevents.PaymentMethodsEvent
import paymentevents.PaymentMethodsLoaded
import paymentevents.PlateRequired
import paymentevents.Reload
import paymentevents.Retry
import paymenttasks.EmitEffectBlock
import paymenttasks.LoadBanksBlock
import paymenttasks.LoadPaymentMethodsBlock
import paymenttasks.RefreshCountryBlock
import paymenttasks.RemovePaymentCallback
import paymenttasks.SelectPaymentCompleteHandler
import paymenttasks.SelectPaymentErrorHandler
import paymenttasks.SelectPaymentMethodBlock
import repository.LocalAuthRepository
import repository.PaymentRepository
import utils.DelayedBlock

class AuthPaymentMethodsViewModel(
    val savedStateHandle: SavedStateHandle,
    localApiHelper: LocalApiHelper,
    localAuthRepository: LocalAuthRepository,
    val paymentRepository: PaymentRepository,
    val context: Application,
) : BaseViewModel(savedStateHandle) {
    /**
     * Uses the default MutableSharedFlow with no replay, so an effect emitted while nothing
     * collects eventFlow is lost.
     */
    val eventChannel = MutableSharedFlow<PaymentEffect>()
    val eventFlow = eventChannel.asSharedFlow()

    /**
     * With nothing saved, all seven fields start as null, and countryCode being null makes the
     * first loadPaymentMethods choose a country.
     */
    val state = mutableStateOf(
        savedStateHandle.get<AuthPaymentMethodsState>("safe_state")
            ?: AuthPaymentMethodsState(null, null, null, null, null, null, null)
    )

    /**
     * Stores the helper and repository in properties inherited from BaseViewModel rather than
     * declared here, then starts the initial loading block.
     */
    init {
        this.localApiHelper = localApiHelper
        this.localAuthRepository = localAuthRepository
        setLoading(true)
    }

    /**
     * An existing pendingPayment is kept and only a null one takes the server's activePayment.
     * activePayment and the lists are always replaced by the result.
     */
    suspend fun loadPaymentMethods(isGsm: Boolean): PaymentMethods {
        val result = paymentRepository.getPaymentMethods()
        state.value = state.value.copy(
            pendingPayment = state.value.pendingPayment ?: result.activePayment,
            activePayment = result.activePayment,
            creditCards = result.creditCards,
            bankAccounts = result.bankAccounts,
            availableBanks = result.availableBanks
        )
        savedStateHandle["safe_state"] = state.value
        state.value = state.value.copy(
            availablePaymentMethods = result.availablePaymentMethods
        )
        savedStateHandle["safe_state"] = state.value
        // The country is picked only once. The network country ISO is matched against each
        // Country's name, and "lv" is used when that finds nothing or the match is not a bank
        // country code. For example, "ee" with no "ee" entry gives "lv", and "lv" is used even if
        // it is missing from the list itself.
        if (state.value.countryCode == null) {
            val countries = result.bankCountries
            val allCountries = countries.map { Country(it.code, it.key) }
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val selected = tm.networkCountryIso
            val simCountry = allCountries.firstOrNull { it.name == selected }?.name

            // Falls back to "lv" when the network country has no banks
            val proposedCode = simCountry ?: "lv"

            val bestCountry = if (countries.any { it.code == proposedCode }) {
                proposedCode
            } else {
                "lv"
            }

            state.value = state.value.copy(
                countryCode = bestCountry
            )
            savedStateHandle["safe_state"] = state.value
        }
        // The effect is emitted in its own coroutine after the state is saved, so this method
        // returns without waiting for collectors.
        dispatchEffect(PaymentMethodsLoaded(isGsm, result.activePayment, false))
        return result
    }

    suspend fun fetchCountry() {
        val country = paymentRepository.getCountry()
        // Reports the repository's country together with whichever countryCode is currently in
        // state, which may still be null.
        dispatchEffect(CountryLoaded(country, state.value.countryCode))
    }

    /**
     * Reload and Dismiss both land here. Each call starts its own job on Dispatchers.Default, so
     * two quick events schedule two refreshes.
     */
    fun launchDelayed() {
        // Runs the refresh after a 500 ms delay
        viewModelScope.launch(Dispatchers.Default, block = DelayedBlock(500L, RefreshCountryBlock(this, null), null))
    }

    /**
     * Returns the Job so a caller can join or cancel it, and each effect gets its own coroutine.
     */
    fun dispatchEffect(effect: PaymentEffect): Job =
        viewModelScope.launch(block = EmitEffectBlock(this, effect, null))

    fun selectPaymentMethod(type: PaymentMethodType, plate: String? = null, bankKey: String? = null) {
        // A null activePayment counts as a change, so the first selection always sends a request.
        val isChangingMethod = state.value.activePayment?.paymentMethod != type
        // BANK and CARD are re-sent even when they are already active, so a different bank or card
        // can be chosen. Other types, such as GSM, do nothing if already active.
        if (isChangingMethod || type == PaymentMethodType.BANK || type == PaymentMethodType.CARD) {
            launch(
                isGsm = type == PaymentMethodType.GSM,
                onError = SelectPaymentErrorHandler(this, null),
                onComplete = SelectPaymentCompleteHandler(this, null),
                block = SelectPaymentMethodBlock(this, type, plate, bankKey, null)
            )
        }
    }

    /**
     * Only forwards the flag to LoadPaymentMethodsBlock, so both the constructor's true and
     * GsmSelected's false go through that block.
     */
    fun setLoading(isLoading: Boolean) {
        launch(block = LoadPaymentMethodsBlock(isLoading, this, null))
    }

    fun onEvent(event: PaymentMethodsEvent) {
        when(event) {
            is PaymentMethodSelected -> {
                when(event.type) {
                    PaymentMethodType.CARD -> {
                        // A card selection without a plate only asks the UI for one with
                        // PlateRequired, and nothing is sent.
                        if (event.plate == null) {
                            dispatchEffect(PlateRequired)
                        } else {
                            selectPaymentMethod(event.type, event.plate)
                        }
                    }
                    PaymentMethodType.BANK -> {
                        // Without a bankKey the bank list is loaded first, and a later event
                        // carrying the chosen key performs the selection.
                        if (event.bankKey == null) {
                            launch(block = LoadBanksBlock(this, null))
                        } else {
                            selectPaymentMethod(event.type, bankKey = event.bankKey)
                        }
                    }
                    PaymentMethodType.GSM -> {
                        // Choosing GSM from the method list never selects it directly. Only Retry
                        // calls selectPaymentMethod with GSM.
                        dispatchEffect(GsmError)
                    }
                    else -> selectPaymentMethod(event.type, bankKey = event.bankKey)
                }
            }
            is GsmSelected -> {
                setLoading(false)
            }
            Retry -> {
                selectPaymentMethod(PaymentMethodType.GSM)
            }
            Reload -> {
                launchDelayed()
            }
            Dismiss -> {
                launchDelayed()
            }
            GsmMarked -> {
                // Marks GSM locally with no paymentId and sends no request. If activePayment is
                // null it stays null.
                state.value = state.value.copy(
                    activePayment = state.value.activePayment?.copy(
                        paymentId = null,
                        paymentMethod = PaymentMethodType.GSM
                    )
                )
                savedStateHandle["safe_state"] = state.value
            }
            CannotSelectWithoutPlate -> {
                // This is the only dialog here with invertParams set to true. Its positive action
                // is handled by PaymentsDialogCallback with argument 2.
                dialogController().showDialog(
                    title = "ERR_PAYMENTS_CannotSelectPaymentMethodWithoutLicencePlate",
                    positiveText = "general_dialog_yes",
                    negativeText = "general_dialog_no",
                    invertParams = true,
                    onPositiveClick = PaymentsDialogCallback(this, 2)
                )
            }
            is BankAccountRemove -> {
                // The bank and card removal dialogs share RemovePaymentCallback with the item id.
                // The last argument is 0 here and 1 in the credit card branch.
                dialogController().showDialog(
                    title = "bankAccounts_remove_remove_text_content",
                    positiveText = "bankAccounts_remove_remove_button_yes",
                    negativeText = "bankAccounts_remove_popup_button_no",
                    invertParams = false,
                    onPositiveClick = RemovePaymentCallback(this, event.id, 0)
                )
            }
            is CreditCardRemove -> {
                dialogController().showDialog(
                    title = "creditCard_remove_remove_text_content",
                    positiveText = "creditCard_remove_remove_button_yes",
                    negativeText = "creditCard_remove_remove_button_no",
                    invertParams = false,
                    onPositiveClick = RemovePaymentCallback(this, event.id, 1)
                )
            }
        }
    }
}
