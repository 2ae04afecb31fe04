package mapscreen

import app.background.tasks.refreshMapCache
import app.event.RefreshMap
import app.nav.util.ServiceMapper.toMinimal
import events.AppUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.type.AssetFilterType
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.core.map.MapViewModel
import mapcontract.FocusActiveIntent

// The map view model's steps that load the service catalogue and put it on the map. Each takes
// the continuation of its compiled form last; it is not used.

/**
 * The services of [countryCode] in [language] as the app's Room cache holds them. The cache is
 * filled again from the server when [force] is set or when the catalogue changed since it was
 * filled (its status date is part of the id remembered for it).
 */
internal suspend fun loadCatalog(vm: MapViewModel, countryCode: String, language: String?, force: Boolean): List<Service> {
    val lastUpdate = vm.mapRepository.getCachedServiceCatalogStatus(countryCode)
    val cacheKey = countryCode + "_" + language + "_" + (lastUpdate?.time ?: 0L)
    if (force || vm.mapRepository.checkForCitizenServicesUpdate(cacheKey)) {
        vm.mapRepository.synchronize(countryCode, language ?: "")
    }
    vm.ensureCachedMapData(countryCode, language ?: "")
    return vm.serviceDao.observeAll().first().map { it.toService() }
}

/** A failed request of the map: its error is shown as the request helper would show it. */
internal fun MapViewModel.showRequestError(error: Throwable) {
    val message = error.message?.takeIf { it.startsWith("ERR_") } ?: "general_error_server"
    setError(message)
    post(AppUiState.Error(message))
}

/** The filter that hides services of [type]; null for types no filter covers. */
internal fun filterOf(type: AssetType?): AssetFilterType? = when (type) {
    AssetType.PARK_OFF_STREET, AssetType.PARK_ON_STREET -> AssetFilterType.PARK
    AssetType.CHARGE -> AssetFilterType.CHARGE
    AssetType.TICKET -> AssetFilterType.TICKET
    AssetType.WASH -> AssetFilterType.WASH
    else -> null
}

/**
 * Loads what the map shows of a country (MapLoadRequested): the catalogue, the user's favourites,
 * settings, tickets, purchased tickets and taxes (refreshMapCache).
 */
class MapLoadTask(
    private val vm: MapViewModel,
    private val countryCode: String,
    private val language: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        vm.refreshMapCache(countryCode, language.orEmpty())
        return null
    }
}

/** The catalogue could not be loaded: the next MapLoadRequested tries again. */
class MapLoadErrorHandler(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        vm.accountState.value = vm.accountState.value.copy(services = null, visibleServices = null, isForceReload = false)
        vm.showRequestError(error)
    }
}

/** Loads the services again, from the server when [skipCache]; [recenter] focuses the selection. */
class ServicesRefreshTask(
    private val recenter: Boolean,
    private val vm: MapViewModel,
    private val skipCache: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val state = vm.mapState.value
        val countryCode = state.lastUsedCountryCode ?: return null
        val services = loadCatalog(vm, countryCode, state.lastUsedLanguageId, skipCache)
        vm.loadServices(services, "refresh", vm.getCurrentService(), keepSelection = true, focusSelected = recenter)
        return null
    }
}

/** Reloads everything the map shows: the catalogue from the server, favourites, active services. */
class ReloadTask(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val state = vm.mapState.value
        val countryCode = state.lastUsedCountryCode ?: return null
        val services = loadCatalog(vm, countryCode, state.lastUsedLanguageId, true)
        vm.accountState.value = vm.accountState.value.copy(favourites = vm.settingsRepository.fetchFavourites())
        vm.loadServices(services, "reload", vm.getCurrentService(), keepSelection = true)
        vm.searchWithDelay(state.lastUsedLicencePlate, forceRefresh = true)
        return null
    }
}

/**
 * Puts [services] (from [source]) on the map: the ones the selected filters leave visible are sent
 * to the screen to draw, the filters offered are the service types present. A pay-after-exit
 * session that waited for the services is shown now; [selectedService] is opened again
 * ([focusSelected]: and focused), otherwise the selection is checked against the new services.
 */
class ApplyServicesTask(
    private val vm: MapViewModel,
    val source: String,
    private val services: List<Service>,
    private val keepSelection: Boolean,
    private val selectedService: MinimalService?,
    private val focusSelected: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = vm.accountState.value
        val visible = vm.filterServicesByType(services, data.selectedFilters)
        vm.accountState.value = data.copy(
            services = services,
            visibleServices = visible,
            filterableServices = services.mapNotNull { filterOf(it.serviceType) }.distinct(),
        )
        vm.sendIntent(RefreshMap(visible, true, vm.mapState.value.lastUsedCountryCode))

        val pending = vm.mapState.value.pendingPrideLioTransaction
        if (pending != null && vm.findServiceByCompositeId(pending.compositeId) != null) {
            vm.saveState(vm.mapState.value.copy(pendingPrideLioTransaction = null))
            vm.markPrideLio(pending)
        }
        if (selectedService != null) {
            val fresh = vm.findServiceByCompositeId(selectedService.compositeId)?.toMinimal()
            if (fresh != null) {
                vm.selectService(fresh, closePrevious = !keepSelection)
                if (focusSelected) vm.sendIntent(FocusActiveIntent)
            }
        } else {
            vm.updateSelectedService(reselect = keepSelection)
        }
    }
}

/** Asks for the payment status of the selected session again (after the location polling wait). */
class StatusRefreshTask(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.requestPaymentStatus()
    }
}
