package app.coroutines

import kotlinx.coroutines.flow.MutableStateFlow
import lt.torvabex.data.local.model.MinimalService

/** The user's favourite services, nearest first; null until loaded. */
class FavouritesViewModel : NearbyServicesViewModel() {
    val favourites = MutableStateFlow<List<MinimalService>?>(null)
}
