package lt.torvabex.data.local.model

/** The user's favourites as settings/favourite-services gives them (FavouritesDto.toData). */
typealias Favourites = List<Favourite>
