package screen

import androidx.compose.runtime.Composer
import app.servicesheet.ServiceSheetContent
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * The map sheet's header for the selected service (app.feedback.ComposeSectionLambda mode 4, as
 * Components.ServiceSheetContent; app.actions.ServiceSelectionLambda restarts it): the service's
 * title and favourite star, as app.servicesheet.ServiceSheetContent draws them, with the star's
 * events going to the map's handler. The star shows the user's favourite that matches the service
 * (its id, tenant and type), as the map's other service sheet finds it (app.ui.DispatchFunction).
 */
object ScreenBinder {
    /**
     * The compiled form. The session on show ([activeService]) and [onAction] (it stores a value
     * in the caller's state) are not read: nothing in the code tells what the header hands them.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ScreenToolbar(
        viewModel: MapViewModel,
        service: MinimalService?,
        activeService: ActiveService?,
        enabled: Boolean,
        selected: Boolean,
        onAction: Function1<*, *>?,
        composer: Composer,
        changed: Int,
    ) {
        val favouriteId = service?.let { current ->
            viewModel.accountState.value.favourites?.firstOrNull {
                it.serviceId == current.id && it.tenantId == current.tenantId && it.assetType == current.serviceType
            }?.id
        }
        ServiceSheetContent.serviceSheet(null, service, null, enabled, selected, favouriteId, null, false, viewModel::handleEvent, null, composer, 0, 1)
    }
}
