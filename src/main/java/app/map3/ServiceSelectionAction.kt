/*
 * Reconciles map state with a freshly received list of active services. It hands a new
 * pay-after-exit service to ActiveServiceTask, or clears PrideLio state when no such service
 * remains. It keeps an open sheet's transaction data in step with the list, then picks which
 * service to select or hides the sheet. Each state write is also handed to the saved state handle
 * under "safe_state" when one exists.
 */
package app.map3

import app.favourite.BottomSheetType
import app.nav.destinations.BaseViewModel
import app.nav.util.ServiceMapper
import app.tasks.ActiveServiceTask
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.core.map.MapViewModel
import androidx.lifecycle.*

class ServiceSelectionAction(
    private val viewModel: MapViewModel,
    private val selectedId: String?,
    private val services: List<ActiveService>,
    private val isRefresh: Boolean,
    private val service: MinimalService?,
    private val animate: Boolean
) {
    /**
     * Order matters here. A newly started pay-after-exit service returns before any sheet
     * handling. removePrideLioServices runs on both paths.
     */
    suspend fun CoroutineScope.invoke() {
        val savedStateHandle = viewModel.savedStateHandle
        val mapState = viewModel.mapState
        // Transaction data on the open sheet is refreshed only when the last used licence plate
        // equals selectedId.
        val sameLicensePlate = mapState.value.lastUsedLicencePlate == selectedId
        val activeService = services.firstOrNull { it.type == TransactionType.PAY_AFTER_EXIT }
        // Read before any state change, so the later check can tell whether an off-street service
        // newly appeared in this list.
        val parkOffStreetService = mapState.value.activeServices?.firstOrNull { it.assetType == AssetType.PARK_OFF_STREET }
        if (mapState.value.hasShownUserMovedPopup) {
            val parkOnStreetService = mapState.value.activeServices?.firstOrNull { it.assetType == AssetType.PARK_ON_STREET }
            // hasShownUserMovedPopup is reset only while an on-street parking service is active in
            // state.
            if (parkOnStreetService != null) {
                mapState.value = mapState.value.copy(hasShownUserMovedPopup = false)
                savedStateHandle?.b(mapState.value, "safe_state")
            }
        }
        if (mapState.value.hasPrideLioService) {
            // With the PrideLio flag set, a missing pay-after-exit service clears the pending
            // transaction and hides the sheet, and processing continues; if one is present nothing
            // happens here.
            if (activeService == null) {
                mapState.value = mapState.value.copy(pendingPrideLioTransaction = null, hasPrideLioService = false)
                savedStateHandle?.b(mapState.value, "safe_state")
                viewModel.hideBottomSheet(true)
            }
        } else if (activeService != null) {
            BaseViewModel.launchRequest(viewModel, false, false, null, null, ActiveServiceTask(viewModel, activeService, null, 15), 63)
            viewModel.removePrideLioServices(services)
            return
        }
        var shouldShowSheet = false
        var serviceNotFound = false
        val selectedService = viewModel.getSelectedService()
        if (selectedService != null) {
            // The sheet is to be shown only when the selected service's compositeId also appears
            // among active services in state.
            val isSubscription = mapState.value.activeServices?.firstOrNull { it.compositeId == selectedService.compositeId } != null
            shouldShowSheet = isSubscription
            val currentSheet = mapState.value.bottomSheetData
            if (currentSheet != null && sameLicensePlate && currentSheet.transactionData != null) {
                val matchingService = services.firstOrNull { it.compositeId == selectedService.compositeId }
                if (matchingService != null) {
                    // The existing sheet object is updated in place with the matching service,
                    // then written back into state.
                    currentSheet.transactionData = matchingService
                    mapState.value = mapState.value.copy(bottomSheetData = currentSheet)
                    savedStateHandle?.b(mapState.value, "safe_state")
                } else {
                    // The sheet shows transaction data for a service no longer in the list; a
                    // payment flow representation sheet still stays open.
                    serviceNotFound = true
                }
            }
        }
        viewModel.removePrideLioServices(services)
        if (serviceNotFound) {
            if (mapState.value.bottomSheetData?.type != BottomSheetType.PAYMENT_FLOW_REPRESENTATION) {
                viewModel.hideBottomSheet(true)
            }
        } else {
            if (isRefresh) {
                val currentSheet = mapState.value.bottomSheetData
                // On refresh, a plain service sheet without transaction data is reselected,
                // without closing the previous one, only if its service is still in the list.
                if (currentSheet != null && currentSheet.transactionData == null && currentSheet.type == BottomSheetType.SERVICE) {
                    val currentService = currentSheet.service
                    if (currentService != null) {
                        val matchingService = services.firstOrNull { it.compositeId == currentService.compositeId }
                        if (matchingService != null) {
                            viewModel.selectService(currentService, closePrevious = false)
                        }
                    }
                }
            }
            // An off-street service not active before this update is selected and ends the method;
            // if the view model cannot find it by compositeId, the normal selection below still
            // runs.
            if (parkOffStreetService == null && ServiceMapper.findOffStreetService(services) != null) {
                val offStreetService = ServiceMapper.findOffStreetService(services)
                val foundService = viewModel.findServiceByCompositeId(offStreetService?.compositeId)
                if (foundService != null) {
                    val minimalService = with(ServiceMapper) { foundService.toMinimal() }
                    viewModel.selectService(minimalService, closePrevious = false)
                    return
                }
            }

            if (service != null) {
                viewModel.selectService(service, isRefresh, false)
            } else {
                val currentServices = viewModel.mapState.value.activeServices
                // atLimit is true when both lists have the same size, e.g. 3 and 3, so the first
                // argument becomes false; 2 against 3, or a null state list, passes true.
                val atLimit = currentServices != null && services.size == currentServices.size
                viewModel.updateSelectedService(!atLimit, shouldShowSheet, animate)
            }
        }
    }
}
