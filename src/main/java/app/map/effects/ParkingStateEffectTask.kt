package app.map.effects

import flowutil.FavouritesList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * The map's suspend blocks that R8 merged into one class, picked by [kind], each running one of
 * this package's effects. 1: the active service [first] with its zone details [second] is put at
 * the head of the map view model [third]'s state (SuspendBlock). 4: the map view model [first]
 * shows the favourites in progress [second] and stopped [third] (the ticket filter panel).
 */
class ParkingStateEffect(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> prependActiveService(first as ActiveService, second as MinimalService, third as MapViewModel)
            4 -> showFavourites(first as MapViewModel?, second as FavouritesList, third as FavouritesList)
        }
    }
}
