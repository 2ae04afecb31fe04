/*
 * Immutable map-screen state of services, settings, favourites, filters, ticket groups, taxes and
 * purchased tickets; each list is nullable and defaults to null, both flags default to false, and
 * changes go through the data-class copy, which returns a new instance.
 */
package app.map3

import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.Favourite
import lt.torvabex.data.local.model.Settings

public data class MapServiceState(
    val services: List<ActiveService>? = null,
    val settings: Settings? = null,
    val filteredAssets: List<Any?>? = null,
    val favourites: List<Favourite>? = null,
    val possibleAssetFilters: List<Any?>? = null,
    val assetFilters: List<Any?>? = null,
    val ticketGroups: List<Any?>? = null,
    val postCountryChange: Boolean = false,
    val taxes: List<Any?>? = null,
    val groupedTexes: List<Any?>? = null,
    val taxPrices: List<Any?>? = null,
    val taxesSelected: Boolean = false,
    val purchasedTickets: List<Any?>? = null,
    val filteredPurchasedTickets: List<Any?>? = null
)
