/*
 * View model for the payment-methods screen. It keeps its state in a Compose MutableState and
 * copies that state into SavedStateHandle under "safe_state" after each change, and the
 * constructor restores from the same key. One-shot UI events are emitted through a shared flow,
 * each from its own coroutine. handleEvent routes view events to selectPaymentMethod, to the
 * delayed reload through loadPaymentMethods, or to confirmation dialogs. loadPaymentMethods also
 * picks a country code once, from the phone network, when none is stored.
 */
package app.payment2

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dispatch.LambdaInvoker
import app.nav.destinations.BaseViewModel
import app.parking.remote.AuthRepository
import app.parking.remote.PaymentRemoteSource
import app.payment2.events.ActivePaymentEvent
import app.payment2.events.BankConsent
import app.payment2.events.BlikEvent
import app.payment2.events.GsmConsent
import app.payment2.events.LoadEvent
import app.payment2.events.PaymentEvent
import app.payment2.events.PhoneChangedMarker
import app.payment2.events.RefreshPaymentsEvent
import app.payment2.events.RemoveBankAccount
import app.payment2.events.RemoveCreditCard
import app.payment2.events.SelectPaymentMethod
import app.payment2.events.SetGsmEvent
import app.payment2.events.TokenReceived
import app.payment2.events.UnitMarker
import app.payment2.events.ViewEvent
import app.payment2.events.WithoutLicencePlate
import app.retry.ApiHelper
import app.background.tasks.SettingsRefreshCoroutine
import app.ui.lazy.ViewModelJob
import com.google.android.gms.internal.measurement.A1_2
import h0.O_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.ActivePayment
import lt.torvabex.data.local.model.Country
import lt.torvabex.data.local.model.PaymentMethods
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.presentation.auth.payment_methods.data.AuthPaymentMethodsState
import oa.L_2

class PaymentMethodsViewModel(
    savedStateHandle: SavedStateHandle,
    localApiHelper: ApiHelper,
    localAuthRepository: AuthRepository,
    val paymentRepository: PaymentRemoteSource,
    val context: Application
) : BaseViewModel(savedStateHandle) {
    /**
     * There is no replay or buffer, so an event emitted while nothing collects eventFlow is lost
     * rather than queued.
     */
    private val eventChannel = MutableSharedFlow<PaymentEvent>()
    val eventFlow = eventChannel.asSharedFlow()
    private val savedStateHandle: SavedStateHandle
    val stateFlow: MutableState<AuthPaymentMethodsState>

    init {
        this.savedStateHandle = savedStateHandle
        val safeState: AuthPaymentMethodsState? = savedStateHandle.get<AuthPaymentMethodsState>("safe_state")
        // Without a saved copy, the screen starts from a state with every field null.
        val initialState = safeState ?: AuthPaymentMethodsState(null, null, null, null, null, null, null)
        this.stateFlow = mutableStateOf(initialState)

        apiHelper = localApiHelper
        // These assign members that are not declared in this class, so they are set before
        // setLoading runs below.
        authRepository = localAuthRepository

        setLoading(true)
    }

    fun selectPaymentMethod(
        type: PaymentMethodType,
        token: String? = null,
        cardId: String? = null
    ) {
        val currentPaymentMethod = stateFlow.value.activePayment?.paymentMethod
        // Selecting the method that is already active does nothing, for example GSM while GSM is
        // active. BANK and CARD always continue, because a different token or card id can pick
        // another account or card of the same type.
        if (type == currentPaymentMethod && type != PaymentMethodType.BANK && type != PaymentMethodType.CARD) {
            return
        }

        // The error and success handlers do nothing, and only GSM asks runAction to observe the
        // internet connection.
        runAction(
            isLoading = false,
            observeInternetConnection = type == PaymentMethodType.GSM,
            onError = { Unit },
            onSuccess = { Unit }
        ) {
            val result = paymentRepository.requestPaymentMethod(type, token, cardId)
            // For CARD, a required consent starts a card link through requestToken instead of
            // sending an event.
            if (result.consentRequired == true) {
                when (type) {
                    PaymentMethodType.GSM -> sendEvent(GsmConsent(result.transactionId))
                    PaymentMethodType.BANK -> sendEvent(BankConsent)
                    PaymentMethodType.CARD -> requestToken()
                    else -> Unit
                }
            }

            val paymentType = result.paymentMethod
            val hasConsent = result.consentRequired == false
            val isCardOrBank = type == PaymentMethodType.CARD || type == PaymentMethodType.BANK
            // State changes for any type other than CARD or BANK, even when consent is required.
            // CARD or BANK changes only when consentRequired is exactly false, so a null value
            // leaves the state as it is. If activePayment is null, the copy leaves it null.
            if (isCardOrBank.not() || hasConsent) {
                stateFlow.value = stateFlow.value.copy(
                    activePayment = stateFlow.value.activePayment?.copy(id = token ?: cardId, paymentMethod = type)
                )
                savedStateHandle["safe_state"] = stateFlow.value
                // The event carries the method type that the server returned, while the state
                // stores the requested type.
                sendEvent(ActivePaymentEvent(false, ActivePayment(paymentMethod = paymentType), true))
            }
        }
    }

    suspend fun loadPaymentMethods(showLoading: Boolean): PaymentMethods {
        val paymentMethods = paymentRepository.getPaymentMethods()
        stateFlow.value = stateFlow.value.copy(
            remoteSelectedActivePayment = stateFlow.value.remoteSelectedActivePayment ?: paymentMethods.activePayment,
            activePayment = paymentMethods.activePayment,
            creditCards = paymentMethods.creditCards,
            bankAccounts = paymentMethods.bankAccounts,
            availableBanks = paymentMethods.availableBanks
        )
        savedStateHandle["safe_state"] = stateFlow.value
        val bankCountries = paymentMethods.bankCountries
        stateFlow.value = stateFlow.value.copy(
            paymentMethods = paymentMethods.availablePaymentMethods
        )
        savedStateHandle["safe_state"] = stateFlow.value
        // The country is resolved only while countryCode is null, so after that reloads keep the
        // first choice.
        if (stateFlow.value.countryCode == null) {
            val countries = bankCountries
                .map { bankCountry -> Country(bankCountry.code, bankCountry.key) }
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var networkCountryIso: String? = tm.networkCountryIso
            // The network ISO is matched against the Country names built from bankCountries, and
            // then against the bankCountries codes themselves.
            val country = countries.firstOrNull { it.name == networkCountryIso }
            // Unknown or unsupported network country falls back to "lv"
            if (country == null || networkCountryIso == null) {
                networkCountryIso = "lv"
            }
            val countryBank = bankCountries.firstOrNull { it.code == networkCountryIso }

            stateFlow.value = stateFlow.value.copy(
                countryCode = if (countryBank != null) networkCountryIso else "lv"
            )
            savedStateHandle["safe_state"] = stateFlow.value
        }

        // Unlike the event in selectPaymentMethod, this one passes the caller's loading flag and
        // false as its last argument.
        sendEvent(
            ActivePaymentEvent(
                showLoading,
                paymentMethods.activePayment,
                false
            )
        )
        return paymentMethods
    }

    suspend fun requestToken() {
        val token = paymentRepository.initCardLink()
        // countryCode may still be null if payment methods have not been loaded yet.
        sendEvent(TokenReceived(token, stateFlow.value.countryCode))
    }

    fun refreshAfterDelay() {
        viewModelScope.launch(L_2.a) {
            // Waits half a second, then reloads without the loading flag and discards the returned
            // PaymentMethods.
            delay(500L)
            loadPaymentMethods(false)
        }
    }

    /**
     * Each event is emitted from a separate coroutine, so callers do not wait for delivery. Two
     * events sent one after the other are not guaranteed to arrive in that order.
     */
    fun sendEvent(event: PaymentEvent): Job {
        return viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    fun setLoading(isLoading: Boolean) {
        runAction(
            block = SettingsRefreshCoroutine(isLoading, this, null)
        )
    }

    fun handleEvent(event: ViewEvent) {
        when (event) {
            is LoadEvent -> setLoading(false)

            is SelectPaymentMethod -> with(event) {
                when (type) {
                    PaymentMethodType.BLIK -> sendEvent(BlikEvent)
                    // BANK without a token asks for consent instead of making a selection.
                    PaymentMethodType.BANK -> {
                        token?.let {
                            selectPaymentMethod(type, token = token, cardId = null)
                        } ?: sendEvent(BankConsent)
                    }
                    PaymentMethodType.CARD -> {
                        // CARD without a card id runs ViewModelJob through runAction instead of
                        // selecting.
                        cardId?.let {
                            selectPaymentMethod(type, token = null, cardId = cardId)
                        } ?: runAction(
                            block = ViewModelJob(this@PaymentMethodsViewModel, null, 4)
                        )
                    }
                    else -> selectPaymentMethod(type = type, token = null, cardId = cardId)
                }
            }

            WithoutLicencePlate -> {
                // Shows a yes/no dialog with these string keys and passes LambdaInvoker(9, this)
                // as its action.
                A1_2.f0(
                    dialogHost(),
                    "ERR_PAYMENTS_CannotSelectPaymentMethodWithoutLicencePlate",
                    "general_dialog_yes",
                    "general_dialog_no",
                    null,
                    true,
                    false,
                    null,
                    LambdaInvoker(9, this),
                    216
                )
            }

            is RemoveBankAccount -> {
                val account = event.account

                A1_2.f0(
                    dialogHost(),
                    "bankAccounts_remove_remove_text_content",
                    "bankAccounts_remove_remove_button_yes",
                    "bankAccounts_remove_popup_button_no",
                    null,
                    false,
                    false,
                    null,
                    NavigateErrorAction(this, account, 1),
                    216
                )
            }
            is RemoveCreditCard -> {
                val card = event.card

                A1_2.f0(
                    dialogHost(),
                    "creditCard_remove_remove_text_content",
                    "creditCard_remove_remove_button_yes",
                    "creditCard_remove_remove_button_no",
                    null,
                    false,
                    false,
                    null,
                    NavigateErrorAction(this, card, 0),
                    216
                )
            }

            UnitMarker -> refreshAfterDelay()

            PhoneChangedMarker -> {
                // If GSM is already the active method, this call returns at the early check and
                // nothing is requested.
                selectPaymentMethod(
                    PaymentMethodType.GSM,
                    token = null,
                    cardId = null
                )
            }
            RefreshPaymentsEvent -> {
                refreshAfterDelay()
            }

            SetGsmEvent -> {
                // Switches the local state to GSM and clears the id without calling the repository
                // or sending an event.
                stateFlow.value = stateFlow.value.copy(
                    activePayment = stateFlow.value.activePayment?.copy(id = null, paymentMethod = PaymentMethodType.GSM)
                )
                savedStateHandle["safe_state"] = stateFlow.value
            }
        }
    }
}
