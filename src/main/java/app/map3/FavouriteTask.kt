package app.map3

import kotlinx.coroutines.CoroutineScope
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * Deletes favourite [id] on the server and loads the favourites again; a failure shows as the
 * request's error. [kind] is the index its compiled form was dispatched by.
 */
class FavouriteTask(
    private val owner: MapViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.launchRequest {
            owner.settingsRepository.deleteFavourite(id)
            owner.accountState.value = owner.accountState.value.copy(favourites = owner.settingsRepository.fetchFavourites())
        }
    }
}
