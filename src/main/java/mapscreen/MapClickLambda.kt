package mapscreen

import app.favourite.BottomSheetFavouriteContentModel
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * A click on a favourite of the map's sheet, by [kind]. Kind 1: the favourite's service opens (as
 * the favourites row opens it); kind 0 (built favourite first): its removal is asked to be confirmed.
 */
class MapClickLambda(
    private val viewModel: MapViewModel,
    private val favourite: BottomSheetFavouriteContentModel,
    private val kind: Int,
) : () -> Unit {
    constructor(favourite: BottomSheetFavouriteContentModel, viewModel: MapViewModel) : this(viewModel, favourite, 0)

    override fun invoke() {
        when (kind) {
            1 -> viewModel.setServiceCredentials(
                ServiceCredentials(favourite.serviceType, favourite.serviceId, favourite.ticketId, tenantId = favourite.tenantId),
            )
            else -> viewModel.confirmFavouriteRemoval(favourite)
        }
    }
}
