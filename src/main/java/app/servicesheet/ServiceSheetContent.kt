package app.servicesheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ParkingScreenLambda
import app.compose.ComposableCalls
import app.event.AddFavourite
import app.event.RemoveFavourite
import app.favourite.BottomSheetFavouriteContentModel
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.core.map.MapViewModel
import theme.LocalThemeColors

/**
 * The selected service's sheet body on the map (app.additionalservices.ComposeContentLambda kind 4,
 * screen.ScreenBinder.ScreenToolbar, app.mapsheet.showBottomSheetContent): the first commit's card
 * (app.actions.MinimalServiceCard, through its composable lambda ParkingScreenLambda 0) of the
 * service, or of the ticket the map's sheet holds, with the user's place and a charger's outlet count
 * from the map screen's view model; the card hands [onEvent] the map's events. Over it, the service's
 * favourite star: it hands [onEvent] RemoveFavourite for the service's favourite id when it is a
 * favourite, else AddFavourite (as the service actions' favourite toggle,
 * app.actions.ServiceActionLambda 1, does).
 */
object ServiceSheetContent {
    /**
     * The compiled form. The two flags (the taxes tab's selection and the second state), the title
     * and the arguments the only caller leaves at their defaults (eighth, tenth) are not read:
     * nothing in the code tells what they change.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun serviceSheet(
        modifier: Modifier?,
        service: MinimalService?,
        background: Color?,
        taxesSelected: Boolean,
        secondFlag: Boolean,
        favouriteId: String?,
        title: String?,
        eighth: Boolean,
        onEvent: Function1<*, *>,
        tenth: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, changed) {
        val handler = onEvent as (Any?) -> Unit
        val state = viewModel<MapViewModel>().mapState.value
        val shown = service ?: state.bottomSheetData?.ticket?.let {
            MinimalService(it.assetId ?: 0, AssetType.TICKET, tenantId = it.tenantId, name = it.name, description = it.description, details = it.descriptionItems, compositeId = it.compositeId)
        }
        Box(((if (defaults and 1 != 0) null else modifier) ?: Modifier).fillMaxWidth()) {
            ParkingScreenLambda(shown, false, state.userCoordinates, state.chargingOutletCount, handler, 0).invoke(currentComposer, 0)
            if (service != null) {
                val colors = LocalThemeColors.current
                IconButton(
                    onClick = {
                        handler(
                            if (favouriteId != null) RemoveFavourite(BottomSheetFavouriteContentModel(favouriteId))
                            else AddFavourite(service.countryCode, ServiceCredentials(service.serviceType, service.id, tenantId = service.tenantId))
                        )
                    },
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    Icon(Icons.Filled.Star, "Favourite", tint = if (favouriteId != null) colors.selectionColor() else colors.uncheckedColor())
                }
            }
        }
    }
}
