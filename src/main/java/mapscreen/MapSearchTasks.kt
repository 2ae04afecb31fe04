package mapscreen

import android.location.Location
import app.nav.util.ServiceMapper.toMinimal
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.core.map.MapViewModel
import mapcontract.CoordinatesSelected
import mapcontract.SuggestionsReceived
import java.util.Locale
import java.util.UUID

// The map search: services found by name, code, address or city among the loaded ones, and
// places suggested by the search provider.

/**
 * Searches [query]: the loaded services whose name, code, address or city hold it (case ignored)
 * become the search results at once; then the places the search provider suggests for it, near
 * the user (or the first result), follow as suggestions.
 */
class LookupTask(
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val vm: MapViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        vm.saveState(vm.mapState.value.copy(isSearchFetchingData = true))
        val text = query.trim().lowercase(Locale.ROOT)
        val found = vm.accountState.value.services.orEmpty()
            .filter { service ->
                listOfNotNull(service.name, service.code, service.address, service.city)
                    .any { it.lowercase(Locale.ROOT).contains(text) }
            }
            .map { it.toMinimal() }
        vm.saveState(vm.mapState.value.copy(searchServicesFound = found, isSearchFetchingData = false))

        val state = vm.mapState.value
        val origin = state.userCoordinates ?: found.firstOrNull()?.coordinates ?: return null
        val suggestions = vm.mapRepository.searchLocations(
            text,
            UUID.randomUUID().toString(),
            state.lastUsedCountryCode,
            state.lastUsedLanguageId,
            listOf(origin.longitude, origin.latitude),
            null,
        )
        vm.handleEvent(SuggestionsReceived(suggestions))
        return null
    }
}

/** The place search failed: the results found so far stay, the search stops loading. */
class LookupErrorHandler(
    @Suppress("UNUSED_PARAMETER") private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val vm: MapViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        vm.resetLoadingFlags()
    }
}

/** Resolves the suggested place [placeId] to its coordinates, within search session [sessionId]. */
class PlaceLoadTask(
    private val vm: MapViewModel,
    private val sessionId: String,
    private val placeId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val place = vm.mapRepository.fetchLocationFeatures(sessionId, placeId)
        vm.handleEvent(CoordinatesSelected(Coordinates(place.latitude, place.longitude)))
        return null
    }
}

/**
 * The visible services (all of them when no filter result exists), nearest to [coordinates] first,
 * with their distance in metres, become the searched services (as app.map3.PointLookupAction sorts
 * them).
 */
class CoordinatesLoadTask(
    private val coordinates: Coordinates,
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val distance = FloatArray(1)
        val data = vm.accountState.value
        val sorted: List<MinimalService> = (data.visibleServices ?: data.services).orEmpty()
            .map { it.toMinimal() }
            .filter { it.coordinates != null }
            .onEach {
                val at = it.coordinates!!
                Location.distanceBetween(coordinates.latitude, coordinates.longitude, at.latitude, at.longitude, distance)
                it.distance = distance[0].toDouble()
            }
            .sortedBy { it.distance }
        vm.saveState(vm.mapState.value.copy(searchedServices = sorted, isSearchFetchingData = false))
    }
}

/** Opens the ticket [id] (TicketRequested), found among the loaded ticket groups. */
class AddressLoadTask(
    private val id: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val vm: MapViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ticket = vm.accountState.value.ticketGroups.orEmpty()
            .firstNotNullOfOrNull { group -> group.tickets?.firstOrNull { it.id != null && it.id == id } }
            ?: return
        vm.openTicketDetails(
            ServiceCredentials(AssetType.TICKET, ticket.assetId, ticket.id, tenantId = ticket.tenantId)
        )
    }
}
