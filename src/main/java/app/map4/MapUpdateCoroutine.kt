/*
 * Runs one of two state updates as a suspend function of a CoroutineScope, chosen by the case
 * value given at construction. Case 0 rebuilds a Compose snapshot list of bottom-sheet favourites
 * by matching each stored favourite against the tickets or services in the map data. Any other
 * case turns the account's services into search results for a normalized query. It writes those
 * results into the view model's map state and mirrors them into its saved state handle.
 */
package app.map4

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.additionalservices.DistanceFilter
import app.nav.util.EnumMappings
import theme.AppTheme as CountryType
import app.favourite.BottomSheetFavouriteContentModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mapscreen.MapData
import lt.torvabex.presentation.core.map.MapViewModel
import app.map3.ServiceComparator
import app.nav.util.ColorUtils
import app.util2.CommonUtils
import app.ui.util.defaultAssetColor
import com.mapbox.geojson.Point
import java.text.Normalizer

/**
 * viewModel and mapState are typed Any? and only get their real types inside invoke, so a caller
 * must pair them with the matching case value.
 */
class MapUpdateCoroutine(
    val viewModel: Any?,
    private val mapState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val case: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Case 0 expects a SnapshotStateList and a nullable MapData. Every other value expects a
        // String query and a MapViewModel, and a mismatch throws ClassCastException at the cast.
        when (case) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                updateFavourites(viewModel as SnapshotStateList<BottomSheetFavouriteContentModel>, mapState as MapData?)
            }
            else -> {
                updateSearch(viewModel as String, mapState as MapViewModel)
            }
        }

    }

   /**
    * Clears the list first, so a null map state or null favourites leaves it empty rather than
    * stale. Each favourite yields at most one entry, and favourites without a match are dropped.
    * The kept entries follow the favourites' order.
    */
   private fun updateFavourites(favouritesList: SnapshotStateList<BottomSheetFavouriteContentModel>, mapStateValue: MapData?) {
        favouritesList.clear()
        val favourites = mapStateValue?.favourites ?: return
        val services = mapStateValue.services
        val ticketGroups = mapStateValue.ticketGroups

        // A ticket favourite is looked up twice, the second lookup used only when the first finds nothing
        val newList = favourites.flatMap { favourite ->
            if (favourite.ticketId != null) {
                // listOfNotNull wraps the single lookup result, so a null ticketGroups, a group
                // with null tickets or a missing ticket adds nothing to flatMap.
                listOfNotNull(
                    ticketGroups?.asSequence()
                        ?.mapNotNull { group -> group.tickets?.find { it.compositeId == favourite.compositeId } }
                        ?.firstOrNull()
                        ?.let { ticket ->
                            val iconId = if (EnumMappings.assetTypeCases[ticket.ticketType.ordinal] in 1..2) {
                                // For ticket types whose assetTypeCases entry is 1 or 2, the icon
                                // ignores the type's own iconId and depends only on whether the
                                // current theme is LightGreenDarkGray.
                                if (CommonUtils.getDefaultInstance().theme() == CountryType.LightGreenDarkGray) lt.torvabex.R.drawable.bolis_other_icon_green else lt.torvabex.R.drawable.bolis_other_icon
                            } else {
                                ticket.ticketType.iconId
                            }

                            // Types mapped to 1 or 2 always take the default asset colour, even
                            // when the ticket has its own, while other types prefer the ticket
                            // colour. If the chosen value is still null, "#000000" is used, so
                            // color is never null on this path.
                            val timeColor = when {
                                EnumMappings.assetTypeCases[ticket.ticketType.ordinal] in 1..2 ->
                                    defaultAssetColor(ticket.ticketType)
                                ticket.color != null ->
                                    ticket.color
                                else ->
                                    defaultAssetColor(ticket.ticketType)
                            } ?: "#000000"

                            BottomSheetFavouriteContentModel(
                                id = favourite.id,
                                tenantId = ticket.tenantId,
                                ticketId = ticket.id,
                                serviceType = ticket.ticketType,
                                title = ticket.name,
                                color = timeColor,
                                price = ticket.priceText,
                                icon = iconId
                            )
                        } ?:
                    ticketGroups?.firstNotNullOfOrNull { group ->
                        group.tickets?.find { it.compositeId == favourite.compositeId }?.let { matchedTicket ->
                            val iconId = if (EnumMappings.assetTypeCases[matchedTicket.ticketType.ordinal] in 1..2) {
                                if (CommonUtils.getDefaultInstance()
                                        .theme() == CountryType.LightGreenDarkGray
                                ) lt.torvabex.R.drawable.bolis_other_icon_green else lt.torvabex.R.drawable.bolis_other_icon
                            } else {
                                matchedTicket.ticketType.iconId
                            }
                            // Unlike the first lookup, this one derives the colour through
                            // ColorUtils.toHexColor from the ticket type and the ticket's colour.
                            BottomSheetFavouriteContentModel(
                                id = favourite.id,
                                tenantId = matchedTicket.tenantId,
                                ticketId = matchedTicket.id,
                                serviceType = matchedTicket.ticketType,
                                title = matchedTicket.name,
                                color = with(ColorUtils) { matchedTicket.ticketType.toHexColor(matchedTicket.color) },
                                price = matchedTicket.priceText,
                                icon = iconId
                            )
                        }
                    }
                )
            } else {
                // Non-ticket favourites match the first service with the same compositeId. A
                // service without a serviceType gets a null icon, and one with a type follows the
                // same 1-or-2 rule as tickets.
                listOfNotNull(
                    services?.find { it.compositeId == favourite.compositeId }?.let { service ->
                        val iconId = service.serviceType?.let { serviceType ->
                            if (EnumMappings.assetTypeCases[serviceType.ordinal] in 1..2) {
                                if (CommonUtils.getDefaultInstance().theme() == CountryType.LightGreenDarkGray)
                                    lt.torvabex.R.drawable.bolis_other_icon_green else lt.torvabex.R.drawable.bolis_other_icon
                            } else {
                                serviceType.iconId
                            }
                        }

                        // A null service name becomes an empty title, and serviceId is filled
                        // instead of ticketId.
                        BottomSheetFavouriteContentModel(
                            id = favourite.id,
                            serviceId = service.id,
                            tenantId = service.tenantId,
                            serviceType = service.serviceType,
                            title = service.name ?: "",
                            location = service.city,
                            color = service.color,
                            price = service.priceText,
                            icon = iconId
                        )
                    }
                )
            }
        }
        // The whole list is built before addAll, so observers see the cleared list refilled in one
        // call instead of entry by entry.
        favouritesList.addAll(newList)
    }

    private fun updateSearch(searchQuery: String, mapViewModel: MapViewModel) {
        // Lowercasing, NFD decomposition and dropping non-ASCII characters make matching ignore
        // case and accents. For example, "Café" becomes "cafe" because é splits into e plus a
        // combining mark, which is removed.
        val query = Normalizer.normalize(searchQuery.lowercase(), Normalizer.Form.NFD)
            .replace(Regex("[^\\p{ASCII}]"), "")
        val state = mapViewModel.savedStateHandle
        val mapState = mapViewModel.mapState
        // Coordinates stay null when the user location is unknown, and Point.fromLngLat takes
        // longitude before latitude.
        val coordinates = mapState.value.userCoordinates?.let { coords ->
            Point.fromLngLat(coords.longitude, coords.latitude)
        }
        // Services without a location are dropped before conversion, and the rest are sorted by
        // ServiceComparator(2) before the query and range filters run. Filtering after sorting
        // keeps the sorted order, and a null services list gives null results.
        val results = mapViewModel.accountState.value.services
            ?.asSequence()
            ?.filter { DistanceFilter.hasLocation(it) }
            ?.map { DistanceFilter.toSearchResult(it, coordinates, query) }
            ?.sortedWith(ServiceComparator(2))
            ?.filter { DistanceFilter.matchesQuery(it) }
            ?.filter { DistanceFilter.isWithinRange(it) }
            ?.toList()

        if (results?.isNotEmpty() == true) {
            // With a user location every result is kept; without one only the first five in sorted
            // order are stored.
            if (coordinates != null) {
                mapState.value = mapState.value.copy(searchedServices = results)
                // Writing the same value under "safe_state" keeps the saved copy equal to the live
                // state in every branch.
                state["safe_state"] = mapState.value
            } else {
                mapState.value = mapState.value.copy(searchedServices = results.take(5))
                state["safe_state"] = mapState.value
            }
        } else {
            // No services or no matches empties the search results.
            mapState.value = mapState.value.copy(searchedServices = emptyList())
            state["safe_state"] = mapState.value
        }
    }
}
