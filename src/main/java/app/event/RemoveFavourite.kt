/*
 * Event wrapping a non-null favourite content model from the favourite package.
 */
package app.event

import app.favourite.BottomSheetFavouriteContentModel

data class RemoveFavourite(
    val data: BottomSheetFavouriteContentModel
) : Event
