/*
 * Extension functions that run map-related suspend work for two view models. searchLocation turns
 * a point and a query into two UI effects: one coordinate for the top match and a short list of
 * matches. It clears both effects when there is nothing to show. refreshMapCache may first wipe
 * the HTTP cache and resync. It then loads six account datasets concurrently into accountState and
 * reconciles the open bottom sheet and any pending transaction held in mapState.
 */
package app.background.tasks

import app.coroutines.ItemComparator
import app.event.OpenDrawerEvent
import app.map3.LoadDataContinuation
import app.map3.LocaleSyncContinuation
import lt.torvabex.presentation.core.map.MapViewModel
import app.nav.util.ServiceMapper.toMinimal
import app.favourite.BottomSheetType
import app.ui.event.SearchLocationsFetched
import app.ui.event.SearchResultEvent
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Point
import java.io.File
import kotlinx.coroutines.async
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.Favourites
import lt.torvabex.data.local.model.PurchasedTicket
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.TicketGroup

internal suspend fun MainActivityViewModel.searchLocation(
    point: Point?,
    locationId: String?,
    countryCode: String,
    query: String,
    randomUUID: String?,
) {

    // With no point, no search is made, and both effects are sent empty so the screen drops
    // earlier results.
    if (point == null) {
        sendEffect(SearchLocationsFetched(emptyList()))
        sendEffect(SearchResultEvent(null))
    } else {
        // A missing locationId is passed on as an empty string rather than null.
        val x = locationId ?: ""
        val state = uiState.value.lastUserLocation
        // The position is built longitude first, which is the GeoJSON order Point uses, while
        // Coordinates below takes latitude first.
        val position = listOf(point.longitude(), point.latitude())

        val searchResults = mapRepository.searchLocations(countryCode, query, randomUUID, x, position, state)
        // An empty result list clears the UI exactly as a missing point does.
        if (searchResults.isEmpty()) {
            sendEffect(SearchLocationsFetched(emptyList()))
            sendEffect(SearchResultEvent(null))
        } else {
            val firstId = searchResults.first().id
            // Only the first result is resolved to coordinates. If its id is null, this call sends
            // no SearchResultEvent at all, and only the list effect goes out.
            if (firstId != null) {
                val locationData = mapRepository.fetchLocationFeatures(query, firstId)
                val coordinates = Coordinates(locationData.latitude, locationData.longitude)
                sendEffect(SearchResultEvent(coordinates))
            }
            // The list effect carries at most two results after sorting, so five matches become
            // the first two under ItemComparator(6). It is sent after the coordinate effect.
            sendEffect(SearchLocationsFetched(searchResults.sortedWith(ItemComparator(6)).take(2)))
        }
    }
}

internal suspend fun MapViewModel.refreshMapCache(locale: String, locationId: String) {

    // The cache wipe and the awaited sync run only when ensureCachedMapData returns true, and the
    // sync finishes before any of the six loads below start.
    if(ensureCachedMapData(locale, locationId)) {
        // Drop cached HTTP responses, keeping the cache journal
        val cacheDir = File(applicationContext.cacheDir, "http")
        cacheDir.walkTopDown().forEach { file ->
            val fileName = file.name
            // The base name is the text up to the first dot, or the whole name if there is no dot.
            // So "journal" and "journal.tmp" are kept, while "a1b2.0" is deleted.
            val baseName = fileName.substringBefore(".", fileName)
            if (baseName != "journal") {
                file.delete()
            }
        }
        viewModelScope.async(block = LocaleSyncContinuation(this, locale, locationId, 1)).await()
    }
    // All six loads start before any is awaited, so they run concurrently in viewModelScope, and
    // the sequential awaits below wait for the slowest one.
    val favouritesDeferred = viewModelScope.async(block = LoadDataContinuation(this, 1))
    val taxesDeferred = viewModelScope.async(block = LocaleSyncContinuation(this, locale, locationId, 3))
    val taxPricesDeferred = viewModelScope.async(block = LocaleSyncContinuation(this, locale, locationId, 2))
    val paymentsDeferred = viewModelScope.async(block = LocaleSyncContinuation(this, locale, locationId, 0))
    val settingsDeferred = viewModelScope.async(block = LoadDataContinuation(this, 2))
    val ticketGroupsDeferred = viewModelScope.async(block = LoadDataContinuation(this, 0))

    val saved = favouritesDeferred.await()
    val pricing = taxesDeferred.await()
    val rates = taxPricesDeferred.await()
    val history = paymentsDeferred.await()
    val profile = settingsDeferred.await()
    val groups = ticketGroupsDeferred.await()

    // All six results go into accountState with a single assignment, so observers see them
    // together rather than one by one.
    accountState.let { state ->
        state.value = state.value.copy(
            settings = profile as Settings?,
            favourites = saved as Favourites?,
            ticketGroups = groups as List<TicketGroup>?,
            taxes = pricing as List<Taxes>?,
            zones = rates as List<TicketGroup>?,
            purchasedTickets = history as List<PurchasedTicket>?
        )
    }
    // The drawer event is dispatched only after the account data is in place.
    dispatchEventDelayed(
        event = OpenDrawerEvent(),
        null
    )

    // Ticket sheets are closed with their content cleared and reopened from fresh data. For other
    // types, the service is looked up again by composite id and stored in minimal form, or null if
    // not found. The result is then saved under "safe_state" in the SavedStateHandle.
    mapState.value.bottomSheetData?.let { bottomSheet ->
        when (bottomSheet.type) {
            BottomSheetType.TICKETS -> {
                hideBottomSheet(clearContent = true)
                showTickets()
            }
            BottomSheetType.TICKET -> {
                hideBottomSheet(clearContent = true)
                // Without stored credentials, the ticket sheet is closed and nothing is reopened.
                mapState.value.ticketServiceCredentials?.let { payTicketServiceCredentials ->
                    openTicketDetails(payTicketServiceCredentials)
                }
            }
            else -> {
                val service = findServiceByCompositeId(bottomSheet.service?.compositeId)
                val sheet = mapState.value.bottomSheetData
                sheet?.service = service?.let {
                    it.toMinimal()
                }
                mapState?.let { state ->
                    state.value = state.value.copy(bottomSheetData = sheet)
                    savedStateHandle?.set("safe_state", state.value)
                }
            }
        }
    }

    // The pending transaction is removed from state and saved before markPrideLio is launched, so
    // a later refresh reading mapState does not launch it again.
    mapState.value.pendingPrideLioTransaction?.let { pending ->
        mapState?.let { state ->
            state.value = state.value.copy(pendingPrideLioTransaction = null)
            savedStateHandle?.set("safe_state", state.value)
        }

        launchSafely() {
            markPrideLio(pending)
        }
    }

    // This runs last, after every state update above.
    updateSelectedService()
}
