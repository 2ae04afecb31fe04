package mapscreen

import alerts.AutoStopDialogType
import app.event.ShowStartParkingNotification
import app.favourite.BottomSheetType
import app.map3.loadChargeOutletCount
import app.map3.loadChargeOutlets
import app.map3.loadWorkingHours
import app.map3.payService
import app.ui.lazy.ViewModelJob
import app.nav.util.ServiceMapper.toMinimal
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.data.local.model.AutoStopTime
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.PayResponse
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.BankPaymentStatusType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.data.remote.dto.request.AutoStopRequestDto
import lt.torvabex.data.remote.dto.request.PayDto
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel
import maphelpers.DateFormatter.format
import mapcontract.PaymentFlowRequested
import viewmodel.dialogHost
import java.util.Date

// The map view model's requests on a service: starting, extending and paying sessions, auto-stop,
// prices and status, tickets and taxes. Each takes the continuation of its compiled form; it is
// not used.

/** Pays session [id] of [type], the way its kind is paid. */
internal suspend fun payTransaction(vm: MapViewModel, id: String, type: TransactionType?, authCode: String?, provider: String?): PayResponse {
    val dto = PayDto(authCode, provider)
    return when (type) {
        TransactionType.CHARGE, TransactionType.CHARGE_RESERVATION -> vm.mapRepository.payApplicationWithWallet(id, dto)
        TransactionType.PAY_AFTER_EXIT -> vm.mapRepository.payApplicationWithCitizenCard(id, dto)
        else -> vm.mapRepository.payApplicationWithWallet2(id, dto)
    }
}

/** The map's language for catalogue requests. */
private fun MapViewModel.language(): String = mapState.value.lastUsedLanguageId ?: ""

/** Replaces the catalogue's copy of [fresh] and the service the sheet shows, when it is that one. */
private fun MapViewModel.replaceService(fresh: Service) {
    val data = accountState.value
    accountState.value = data.copy(services = data.services?.map { if (it.compositeId == fresh.compositeId) fresh else it })
    val sheet = mapState.value.bottomSheetData
    if (sheet?.service?.compositeId == fresh.compositeId) {
        saveState(mapState.value.copy(bottomSheetData = sheet?.copy(service = fresh.toMinimal())))
    }
}

/** Pays the session of [credentials] with [argument] as its authorisation (ServiceActionRequested). */
class ServiceActionTask(
    private val vm: MapViewModel,
    private val credentials: ServiceCredentials,
    private val argument: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val id = credentials.transactionId ?: vm.getSelectedServiceId() ?: return null
        val type = vm.mapState.value.activeServices?.firstOrNull { it.id == id }?.type
        vm.handlePayResponse(payTransaction(vm, id, type, argument, null), credentials)
        return null
    }
}

/**
 * Starts the selected service's own action: a charger asks for its outlet (app.map3.loadChargeOutlets),
 * any other service shows the start dialog with its working hours (app.map3.loadWorkingHours).
 */
class SelectedServiceTask(
    private val vm: MapViewModel,
    private val service: MinimalService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (service.serviceType == AssetType.CHARGE) loadChargeOutlets(vm, service) else loadWorkingHours(vm, service)
        return null
    }
}

/** Loads [service] from the catalogue again. */
class RefreshServiceTask(
    private val vm: MapViewModel,
    private val service: MinimalService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val type = service.serviceType ?: return null
        vm.mapRepository.fetchCachedService(service.tenantId, service.id, type, vm.language())?.let { vm.replaceService(it) }
        return null
    }
}

/** Loads [service] from the catalogue and opens it. */
class ServiceDetailsTask(
    private val vm: MapViewModel,
    private val service: MinimalService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val type = service.serviceType ?: return null
        val fresh = vm.mapRepository.fetchCachedService(service.tenantId, service.id, type, vm.language()) ?: return null
        vm.replaceService(fresh)
        vm.selectService(fresh.toMinimal(), closePrevious = false)
        return null
    }
}

/** What a charger has free: its outlet count, kept for the sheet (app.map3.loadChargeOutletCount). */
class ServiceInfoTask(
    private val vm: MapViewModel,
    private val service: MinimalService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (service.serviceType == AssetType.CHARGE) loadChargeOutletCount(vm, service)
        return null
    }
}

/** Gets ready to start a session: the periodic look-up waits until the start has answered. */
class ParkingPreparationTask(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.searchJob?.cancel()
    }
}

/** Starts a parking session in [service] with the auto-stop [request]. */
class ParkingStartTask(
    private val vm: MapViewModel,
    private val request: AutoStopRequestDto,
    private val service: MinimalService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        request.coordinates = vm.mapState.value.userCoordinates
        val active = vm.mapRepository.startParkingZoneOccupation(service, request)
        vm.addActiveService(active)
        val plate = vm.mapState.value.lastUsedLicencePlate
        vm.sendIntent(ShowStartParkingNotification(plate ?: "", Date().format()))
        vm.selectService(service, showOthers = true)
        vm.updateParkOnStreetState()
        vm.searchWithDelay(plate, delayed = true)
        return null
    }
}

/** A session did not start: the error shows and the periodic look-up goes on. */
class ParkingErrorHandler(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") private val service: MinimalService,
    @Suppress("UNUSED_PARAMETER") private val credentials: ServiceCredentials,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        vm.showRequestError(error)
        vm.searchWithDelay(vm.mapState.value.lastUsedLicencePlate)
    }
}

/** Moves the end of the selected session to the chosen auto-stop time. */
class ParkingExtendTask(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") private val service: MinimalService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val id = vm.getSelectedServiceId() ?: return null
        vm.mapRepository.updateAutoStop(id, vm.buildAutoStopRequest())
        vm.searchWithDelay(vm.mapState.value.lastUsedLicencePlate, forceRefresh = true)
        return null
    }
}

/** Starts charging at [service] ([argument]: the outlet chosen). */
class ChargingStartTask(
    private val vm: MapViewModel,
    private val service: MinimalService,
    private val argument: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // the repository sends the service's id as the outlet's: the chosen outlet's, [argument]
        val active = vm.mapRepository.startParkingZoneCharging(service.copy(id = argument.toInt()))
        vm.addActiveService(active)
        vm.sendIntent(ShowStartParkingNotification(vm.mapState.value.lastUsedLicencePlate ?: "", Date().format(), true))
        vm.selectService(service, showOthers = true)
        return null
    }
}

class ChargingErrorHandler(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") private val credentials: ServiceCredentials,
    @Suppress("UNUSED_PARAMETER") private val argument: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        vm.showRequestError(error)
    }
}

/** Sends the auto-stop chosen for session [id]; the active sessions are looked up again. */
class AutoStopUpdateTask(
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val vm: MapViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        vm.mapRepository.updateAutoStop(id, vm.buildAutoStopRequest())
        vm.searchWithDelay(vm.mapState.value.lastUsedLicencePlate, forceRefresh = true)
        return null
    }
}

class AutoStopErrorHandler(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        vm.showRequestError(error)
    }
}

/** The prices of session [id] so far. */
class TransactionRefreshTask(
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val vm: MapViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val prices = vm.mapRepository.fetchAllTransactionPrices(id)
        vm.saveState(vm.mapState.value.copy(activeServicesTransactionPrices = vm.mapState.value.activeServicesTransactionPrices + (id to prices)))
        vm.updateTransactionPrices(id, null)
        return null
    }
}

/** Session [id] as the server has it now, in place of the listed one. */
class TransactionStatusTask(
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val vm: MapViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val listed = vm.mapState.value.activeServices?.firstOrNull { it.id == id } ?: return null
        val fresh = vm.mapRepository.fetchActiveService(id, listed.tenantId)
        vm.saveState(vm.mapState.value.copy(activeServices = vm.mapState.value.activeServices?.map { if (it.id == id) fresh else it }))
        vm.updateSelectedService()
        return null
    }
}

/** Looks at the payment on show again; a payment still under way is looked at again later. */
class PaymentPollTask(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = vm.mapState.value.lastFlowRepresentationData ?: return
        val paymentId = flow.providerPaymentId ?: return
        if (flow.isCompleted) return
        vm.launchRequest(showLoading = false, updateErrorState = false) {
            when (vm.paymentRepository.getPaymentStatus(paymentId)) {
                BankPaymentStatusType.COMPLETED -> vm.handleEvent(PaymentFlowRequested(flow.copy(isCompleted = true)))
                BankPaymentStatusType.STARTED, BankPaymentStatusType.PENDING -> vm.startPaymentPolling()
                else -> Unit
            }
        }
    }
}

/** Buys the ticket of [credentials] for vehicle price [argument] (app.map3.payService). */
class TicketPurchaseTask(
    private val vm: MapViewModel,
    private val credentials: ServiceCredentials,
    private val argument: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        payService(vm, credentials, argument)
        return null
    }
}

class TicketPurchaseErrorHandler(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") private val credentials: ServiceCredentials,
    @Suppress("UNUSED_PARAMETER") private val argument: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        vm.showRequestError(error)
    }
}

/** Opens [ticket] in the ticket sheet. */
class TicketDetailsTask(
    private val ticket: Ticket,
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        vm.showBottomSheet(BottomSheetContentModel(type = BottomSheetType.TICKET, draggable = true, ticket = ticket), true)
        return null
    }
}

/**
 * Opens the taxes chosen earlier (payTaxes) in the tax sheet, with the price the server gives them
 * (ViewModelJob's map case); the sheet's pay button pays them (PayPollutionTax).
 */
class TaxesPaymentTask(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ViewModelJob(vm, null, 10).invoke()
}

class TaxesErrorHandler(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        vm.showRequestError(error)
    }
}

/** Pays the pollution tax [taxes]. */
class PollutionTaxTask(
    private val vm: MapViewModel,
    private val taxes: Taxes,
    private val credentials: ServiceCredentials,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        vm.handlePayResponse(vm.mapRepository.payTax(taxes.id), credentials)
        return null
    }
}

class PollutionTaxErrorHandler(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        vm.showRequestError(error)
    }
}
