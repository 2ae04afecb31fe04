/*
 * Map event wrapping a favourite content model that may be null.
 */
package app.event

import app.favourite.BottomSheetFavouriteContentModel

data class RemovedFavourite(
    val favourite: BottomSheetFavouriteContentModel?
) : MapEvent
