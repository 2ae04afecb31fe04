package app.map3

import kotlinx.coroutines.CoroutineScope
import lt.torvabex.presentation.core.map.MapViewModel
import mapscreen.loadCatalog

/**
 * One of the map's loads for country [countryCode] in [language] (MapViewModel.refreshMapCache),
 * by [kind]: 0 the user's purchased tickets (the first page), 1 the service catalogue, synchronized
 * with the server and put on the map, 2 the taxes grouped by zone, 3 the country's taxes. The
 * continuation of the compiled form is not used.
 */
class LocaleSyncContinuation(
    private val vm: MapViewModel,
    private val countryCode: String?,
    private val language: String?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> vm.mapRepository.fetchPurchasedTickets(0, PURCHASED_TICKETS_PAGE)
        1 -> {
            // refreshMapCache runs this once the catalogue's id is remembered (ensureCachedMapData), so
            // the catalogue is synchronized here whatever that check would now say.
            val services = loadCatalog(vm, countryCode.orEmpty(), language, true)
            vm.accountState.value = vm.accountState.value.copy(isForceReload = false)
            vm.loadServices(services, "catalog")
        }
        2 -> vm.mapRepository.fetchGroupedCityTaxes(countryCode.orEmpty(), language.orEmpty())
        else -> vm.mapRepository.getTaxes(countryCode.orEmpty(), language.orEmpty())
    }

    private companion object {
        const val PURCHASED_TICKETS_PAGE = 50
    }
}
