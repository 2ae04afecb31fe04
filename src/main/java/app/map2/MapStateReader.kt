/*
 * Reads one derived value from a map state, where the kind number chosen at construction decides
 * the value. The values are flags about the bottom sheet and services, the service lists, and
 * sorted location suggestions. Missing lists come back as empty lists instead of null.
 */
package app.map2

import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.SearchSuggestion
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.core.map.data.MapState
import lt.torvabex.util.helper.map_search.AutoFillData
import map.search.SuggestionComparator

class MapStateReader(private val state: MapState, private val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> state.hasPrideLioService && state.lastPrideLioService != null
            1 -> state.searchedServices
            2 -> {
                val listOfAutoFillData = state.searchedLocations ?: return emptyList<SearchSuggestion>()
                // Only points of interest and addresses become suggestions, assets are dropped,
                // and the rest is sorted with SuggestionComparator.
                listOfAutoFillData.mapNotNull { data ->
                    when (data) {
                        is AutoFillData.Poi -> data.mapPoiData
                        is AutoFillData.Address -> data.addressData
                        is AutoFillData.Asset -> null
                    }
                }
                    .sortedWith(SuggestionComparator())
            }
            3 -> state.searchServicesFound ?: emptyList<MinimalService>()
            4 -> state.bottomSheetData?.service
            5 -> state.bottomSheetData?.transactionData != null
            else -> {
                val service: ActiveService? = state.bottomSheetData?.transactionData
                // True only for a transaction of type PARK_ON_STREET or CHARGE. A missing
                // transaction gives false.
                service != null && (
                    service.type == TransactionType.PARK_ON_STREET || service.type == TransactionType.CHARGE
                    )
            }
        }
    }
}
