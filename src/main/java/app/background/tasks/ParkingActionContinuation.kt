package app.background.tasks

import app.blik.input.BlikConfirmationViewModel
import app.effects.PaymentResult
import app.event.ShowStopParkingNotification
import app.phone.event.PhoneEvent
import app.phone.verify.PhoneNumberDvOneEnterViewModel
import app.ui.dialog.SettingsViewModel
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.data.remote.dto.request.PayDto
import lt.torvabex.util.exception.ApiPaymentMethodAuthCodeException
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.service.TrackingService
import lt.torvabex.util.exception.ApiUnknownErrorException
import maphelpers.DateFormatter.format
import terms.TermsViewModel

/**
 * Requests of the view models that R8 merged into one suspend block, picked by [kind]; [first],
 * [second] and [third] are what that kind captured. The view models launch it with
 * BaseViewModel.launchRequest and its kin; [completion] is always null in the app's calls.
 *
 * 6 (PhoneNumberDvOneEnterViewModel, phone number): asks for the GSM payment method on that
 * number; the server sends it a confirmation code, and the screen goes on to confirm it.
 *
 * 7 (BlikConfirmationViewModel's Confirm): the entered code goes with the payment of the
 * transaction the screen was opened for; a payment that went through is sent on the view model's
 * eventChannel, a refused code becomes the screen's authCodeError.
 *
 * 8 (SettingsViewModel's SaveSettings, settings): saves the confirmed settings on the server.
 *
 * 9 (TermsViewModel, country code, settings): the terms screen got settings without marketing
 * agreements; the country's own settings (its terms and agreements) are loaded and shown, not yet
 * agreed.
 *
 * 11 (TrackingService, started with no services): the services saved on the device become the
 * ones the service checks its location against.
 *
 * 14 (MapViewModel, session id, ActiveService?: the stop question confirmed): stops charging
 * session id, drops that active service from the map and shows the stopped-parking notification.
 */
class ParkingActionContinuation private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend () -> Unit {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, null, null)

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, second, null)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third)

    override suspend fun invoke() {
        when (kind) {
            6 -> {
                val viewModel = first as PhoneNumberDvOneEnterViewModel
                val phoneNumber = second as String
                val method = viewModel.paymentRepository.requestPaymentMethod(PaymentMethodType.GSM, phoneNumber = phoneNumber)
                viewModel.eventChannel.emit(PhoneEvent.Proceed(method.transactionId, method.phoneNumber ?: phoneNumber))
            }
            7 -> {
                val viewModel = first as BlikConfirmationViewModel
                val state = viewModel.state
                state.value = state.value.copy(isLoading = true, authCodeError = null)
                viewModel.savedStateHandle["safe_state"] = state.value
                val current = state.value
                val transactionId = current.transactionId ?: return
                val request = PayDto(current.authCode, current.externalParkingProvider)
                val repository = viewModel.mapRepository
                try {
                    // The transaction type tells which session the payment is for.
                    val response = when (current.transactionType) {
                        TransactionType.CHARGE, TransactionType.CHARGE_RESERVATION ->
                            repository.payApplicationWithWallet(transactionId, request)
                        TransactionType.PAY_AFTER_EXIT -> repository.payApplicationWithCitizenCard(transactionId, request)
                        else -> repository.payApplicationWithWallet2(transactionId, request)
                    }
                    state.value = state.value.copy(isLoading = false)
                    viewModel.eventChannel.emit(PaymentResult(response))
                } catch (e: ApiUnknownErrorException) {
                    state.value = state.value.copy(isLoading = false, authCodeError = e.message)
                } catch (e: ApiPaymentMethodAuthCodeException) {
                    state.value = state.value.copy(isLoading = false, authCodeError = e.message)
                }
                viewModel.savedStateHandle["safe_state"] = state.value
            }
            9 -> {
                val viewModel = first as TermsViewModel
                viewModel.updateSettings(viewModel.settingsRepository.fetchSettingsDto(second as String), false)
            }
            // The settings dialog saves the settings the user confirmed (SaveSettings).
            8 -> (second as SettingsViewModel).settingsRepository.saveSettings(first as Settings)
            11 -> {
                val service = first as TrackingService
                val services = service.networkHelper.observeAll().first().map { it.toService() }
                service.locations = services
                service.cachedLocations = services
            }
            14 -> {
                val vm = first as MapViewModel
                val service = third as ActiveService?
                vm.mapRepository.deleteAsset(second as String)
                if (service != null) {
                    vm.removeActiveService(ServiceCredentials(service.assetType, service.assetId, tenantId = service.tenantId))
                }
                vm.sendIntent(ShowStopParkingNotification(vm.mapState.value.lastUsedLicencePlate ?: "", Date().format(), true))
            }
            else -> throw IllegalStateException("ParkingActionContinuation kind $kind is not written yet")
        }
    }
}
