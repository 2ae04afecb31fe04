package app.map3

import kotlinx.coroutines.CoroutineScope
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * One of the map's account loads (MapViewModel.refreshMapCache), by [kind]: 0 the ticket groups
 * of the country and language the map was loaded for, 1 the user's favourites, 2 the user's
 * settings. The continuation of the compiled form is not used.
 */
class LoadDataContinuation(
    private val vm: MapViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> vm.mapRepository.fetchLocalGroupedTickets(
            vm.mapState.value.lastUsedCountryCode.orEmpty(),
            vm.mapState.value.lastUsedLanguageId.orEmpty(),
        )
        1 -> vm.settingsRepository.fetchFavourites()
        else -> vm.settingsRepository.fetchSettings()
    }
}
