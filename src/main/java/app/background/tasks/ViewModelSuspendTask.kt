/*
 * Bundles several unrelated suspend jobs into one callable whose variant picks the branch. The
 * public constructors fill the private constructor's four untyped slots, and each branch casts
 * them back to the types it needs. The branches confirm a Google Pay payment, poll a bank link and
 * reschedule themselves, read or write through a g2.x_2 store, settle a pending map payment, and
 * start a parking-zone occupation. Results reach callers through returned values, the refs passed
 * in, or the state of the given view models.
 */
package app.background.tasks

import androidx.core.content.ContextCompat
import androidx.datastore.core.CorruptionException
import maphelpers.DateFormatter.format as formatDate
import app.event.ShowStartParkingNotification
import lt.torvabex.presentation.core.map.MapViewModel
import app.nav.destinations.BaseViewModel
import app.nav.destinations.UiMessage
import app.nav.destinations.showMessage
import app.ui.event.ConfirmGPay2
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.type.BankPaymentStatusType
import lt.torvabex.data.remote.dto.request.AutoStopRequestDto
import lt.torvabex.data.remote.dto.request.CitizenCardDetails
import lt.torvabex.data.remote.dto.request.ConfirmGPayDto
import ui.bankaccounts.BankAccountsViewModel
import ui.bankaccounts.event.BankLinkingFailed
import ui.bankaccounts.startPolling
import ui.bankaccounts.stopPolling
import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState
import ra.a
import g2.a
import androidx.lifecycle.*

class ViewModelSuspendTask private constructor(
    val variant: Int,
    var viewModel: Any?,
    var key: Any?,
    var extra: Any?,
    val payload: Any?
) : suspend () -> Any? {

    // Variant 1: key holds the request id, extra the return URL and payload the attempt limit.
    constructor(
        viewModel: BankAccountsViewModel,
        maxAttempts: Int?,
        requestId: String,
        returnUrl: String?
    ) : this(1, viewModel, requestId, returnUrl, maxAttempts)

    // Variant 3: key holds the store, extra the context the transform runs in, and payload the
    // transform itself.
    constructor(
        dataStore: g2.x_2,
        callerContext: CoroutineContext,
        transform: suspend (Any?) -> Any?
    ) : this(3, null, dataStore, callerContext, transform)

    // Variant 2 writes its results into the two refs, so the caller reads them after invoking.
    constructor(
        dataRef: Ref.ObjectRef<Any?>,
        dataStore: g2.x_2,
        versionRef: Ref.IntRef
    ) : this(2, null, dataRef, dataStore, versionRef)

    // The variant is passed through as given; any value outside 0 to 4 reaches the fallback
    // branch.
    constructor(
        viewModel: BaseViewModel,
        key: Any?,
        extra: Any?,
        payload: Any?,
        variant: Int
    ) : this(variant, viewModel, key, extra, payload)

    // Variant 4 keeps the map view model in payload, not in viewModel.
    constructor(mapViewModel: MapViewModel) : this(4, null, null, null, mapViewModel)

    override suspend fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val vm = viewModel as MainActivityViewModel
                // The three strings come from key, extra and payload in that order; the effect is
                // sent only when the response carries a non-null threeDsUrl.
                val response = vm.paymentRepository.confirmGooglePay(key as String, ConfirmGPayDto(extra as String, payload as String))
                val threeDsUrl = response.threeDsUrl
                if (threeDsUrl != null) {
                    vm.sendEffect(ConfirmGPay2(threeDsUrl))
                }
                Unit
            }
            1 -> {
                // Polls the bank link status until it is linked or the attempts run out
                val attempts = payload as Int?
                val vm = viewModel as BankAccountsViewModel
                val eventChannel = vm.eventChannel
                // The counter is raised before the check, so with no limit given (15), calls one
                // to fourteen poll and the fifteenth stops polling and sends BankLinkingFailed.
                // retryCount lives on the view model, so it carries across rescheduled tasks.
                if (++vm.retryCount >= (attempts ?: 15)) {
                    vm.stopPolling()
                    eventChannel.a(BankLinkingFailed)
                    return Unit
                }
                vm.startPolling()
                val status = vm.paymentRepository.libBankLinkStatus(key as String)
                // On a link the counter is reset so that a later linking starts from zero; a link
                // that returns no accounts still counts as a failure.
                if (status.isLinked) {
                    vm.retryCount = 0
                    vm.stopPolling()
                    val accounts = status.bankAccounts
                    if (!accounts.isNullOrEmpty()) {
                        val updated = vm.stateFlow
                        val handle = vm.savedStateHandle
                        if (updated != null) {
                            // The new accounts replace the old list and clear the selection, and
                            // the updated state is passed to handle.b with "safe_state".
                            updated.value = (updated.value as AuthBankAccountsState).copy(bankAccounts = status.bankAccounts, selectedBankAccountId = null)
                            if (handle != null) handle.b(updated.value, "safe_state")
                        }
                        return Unit
                    }
                    eventChannel.a(BankLinkingFailed)
                    return Unit
                }
                // Waits one second before scheduling the next attempt as a fresh task through
                // launchSafely.
                delay(1000L)
                val requestId = extra as String?
                if (requestId != null) {
                    // extra is passed as both the request id and the return URL, so each later
                    // round still finds its request id in extra. A null extra ends polling here
                    // with no failure event.
                    vm.launchSafely(block = ViewModelSuspendTask(vm, attempts, requestId, requestId))
                }
                Unit
            }
            2 -> {
                // Reads the data and its version, rewriting the data when it is corrupted
                val dataRef = key as Ref.ObjectRef<Any?>
                val dataStore = extra as g2.x_2
                val versionRef = payload as Ref.IntRef
                try {
                    // dataRef is set only if j() returns. On CorruptionException, whatever dataRef
                    // holds at that point goes to k with true, and the number k returns becomes
                    // the version.
                    dataRef.element = dataStore.j()
                    versionRef.element = (dataStore.h().a() as Number).toInt()
                } catch (e: CorruptionException) {
                    versionRef.element = (dataStore.k(dataRef.element, true) as Number).toInt()
                }
                Unit
            }
            3 -> {
                // Applies the transform and writes the result only when it changed
                val dataStore = key as g2.x_2
                val transform = payload as suspend (Any?) -> Any?
                val current = g2.x_2.g(dataStore, true)
                // The transform runs on current.b inside the caller's context.
                val newData = withContext(extra as CoroutineContext) { transform(current.b) }
                val value = current.b
                // After the transform, the hash of current.b (0 for null) is compared with
                // current.c; a difference means the object was changed in place, and the branch
                // throws before anything is written.
                if ((value?.hashCode() ?: 0) != current.c) {
                    throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                }
                // Equal data skips k, and the branch returns newData either way.
                if (current.b != newData) {
                    dataStore.k(newData, true)
                }
                newData
            }
            4 -> {
                val mapViewModel = payload as MapViewModel
                // endUpdate runs first, even when no payment is pending and the branch returns
                // early without touching state.
                mapViewModel.endUpdate()
                val pendingPayment = mapViewModel.mapState.value.pendingPaymentInProgress ?: return Unit
                val providerPaymentId = pendingPayment.providerPaymentId
                if (providerPaymentId != null) {
                    // STARTED payments are cancelled with an error message, PENDING and COMPLETED
                    // continue through updatePaymentFlow, and other statuses are left alone.
                    when (mapViewModel.paymentRepository.getPaymentStatus(providerPaymentId)) {
                        BankPaymentStatusType.STARTED -> {
                            mapViewModel.paymentRepository.cancelPayment(providerPaymentId)
                            mapViewModel.showMessage(UiMessage("bankAccount_error_payment_cancel", true, null))
                        }
                        BankPaymentStatusType.PENDING,
                        BankPaymentStatusType.COMPLETED -> mapViewModel.updatePaymentFlow(pendingPayment)
                        else -> {}
                    }
                }
                val state = mapViewModel.mapState
                val handle = mapViewModel.savedStateHandle
                // The pending payment is cleared whether or not it had a provider id, and the
                // state is then passed to handle.b with "safe_state".
                if (state != null) {
                    state.value = state.value.copy(pendingPaymentInProgress = null)
                    if (handle != null) handle.b(state.value, "safe_state")
                }
                Unit
            }
            else -> {
                val service = payload as MinimalService
                val request = key as AutoStopRequestDto
                val mapViewModel = viewModel as MapViewModel
                val state = mapViewModel.mapState
                val context = mapViewModel.applicationContext
                // 0 is PERMISSION_GRANTED; coordinates are attached only when both coarse and fine
                // location are granted, otherwise the request keeps what it had.
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                    && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                ) {
                    request.coordinates = state.value.userCoordinates
                }
                val citizenCardDetails = extra as CitizenCardDetails?
                if (citizenCardDetails != null) {
                    request.citizenCardDetails = citizenCardDetails
                }
                // The returned service is added before the notification, which uses the last plate
                // (or an empty string) and the current date.
                val activeService = mapViewModel.mapRepository.startParkingZoneOccupation(service, request)
                mapViewModel.addActiveService(activeService)
                mapViewModel.sendIntent(
                    ShowStartParkingNotification(state.value.lastUsedLicencePlate ?: "", Date().formatDate()),
                    null
                )
                // Services reload from the updated activeServices list, or from an empty list when
                // it is null, before the new service is selected.
                val zones = state.value.activeServices ?: emptyList()
                mapViewModel.loadServices(zones, state.value.lastUsedLicencePlate ?: "")
                mapViewModel.selectService(service, true)
                mapViewModel.updateParkOnStreetState()
                Unit
            }
        }
    }
}
