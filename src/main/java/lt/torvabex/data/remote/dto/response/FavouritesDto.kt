/*
 * Converts each entry of favouriteServices with its own toData, keeping their order, so empty
 * input yields an empty list.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.Favourite
import lt.torvabex.data.remote.dto.request.FavouriteDto

data class FavouritesDto(
    val favouriteServices: List<FavouriteDto>
) {
    fun toData(): List<Favourite> {
        return favouriteServices.map { it.toData() }
    }
}
