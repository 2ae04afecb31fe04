package mapscreen

import lt.torvabex.data.local.model.Favourite
import lt.torvabex.data.local.model.PurchasedTicket
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.TicketGroup
import lt.torvabex.data.local.type.AssetFilterType

/**
 * What the map shows of the account and the catalogue (MapViewModel.accountState): the services
 * loaded for the country, the ones the filters leave visible, the user's settings, favourites,
 * tickets and taxes. Not saved: it is loaded again after process death.
 */
data class MapData(
    val services: List<Service>? = null,
    val visibleServices: List<Service>? = null,
    val filterableServices: List<AssetFilterType>? = null,
    val selectedFilters: List<AssetFilterType>? = null,
    val isForceReload: Boolean = false,
    val settings: Settings? = null,
    val favourites: List<Favourite>? = null,
    val ticketGroups: List<TicketGroup>? = null,
    val purchasedTickets: List<PurchasedTicket>? = null,
    val taxes: List<Taxes>? = null,
    /** The taxes grouped by zone, and the zone chosen among them (cleared when no tax is active). */
    val zones: List<TicketGroup>? = null,
    val selectedZone: TicketGroup? = null,
    val showAllTickets: Boolean = false,
)
