/*
 * Runs one favourite bottom-sheet action on the map view model, chosen by kind: 0 dispatches
 * RemoveFavourite and launches a FavouriteTask in viewModelScope, 1 handles EditFavourite, and any
 * other value opens the favourite as a ticket or a service. As a () -> Unit, an instance can be
 * handed over directly as a callback.
 */
package app.map3

import lt.torvabex.presentation.core.map.MapViewModel
import androidx.lifecycle.viewModelScope
import app.event.EditFavourite
import app.event.OpenTicketBottomSheet
import app.event.RemoveFavourite
import app.event.SelectServiceById
import app.favourite.BottomSheetFavouriteContentModel
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.AssetType
import kotlinx.coroutines.launch

internal class ServiceActionTask(val kind: Int, val owner: MapViewModel, val request: BottomSheetFavouriteContentModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val ev = RemoveFavourite(request);
                owner.dispatchEventDelayed(ev, null);
                owner.viewModelScope.launch(block = FavouriteTask(owner, request.id, null, 2));
                Unit
            }
            1 -> {
                owner?.handleEvent(EditFavourite(request));
                Unit
            }
            else -> {
                val credId = request.ticketId;
                val credServiceId = request.serviceId;
                var assetTenantId = request.tenantId;
                // With a ticket id the ticket bottom sheet opens; without one the service is
                // selected by key, e.g. null serviceType, serviceId 42 and null tenant give
                // "_42_", and a null serviceId is written as "null".
                if (credId != null) {
                    if (owner != null) {
                        if (assetTenantId != null || assetTenantId != null) {

                        } else {
                            // A missing tenant id is sent as an empty string.
                            assetTenantId = "";
                        }
                        val tikCred = request.ticketId;
                        val asset = if (tikCred != null) ServiceCredentials(AssetType.TICKET, request.serviceId, tikCred, tenantId = assetTenantId) else {
                            ServiceCredentials(request.serviceType, credServiceId ?: 0, tenantId = assetTenantId)
                        };
                        owner.handleEvent(OpenTicketBottomSheet(asset));
                        Unit
                    } else {
                        Unit
                    }
                } else if (owner != null) {
                    // Key has the form "<type>_<serviceId>_<tenantId>"
                    owner.handleEvent(SelectServiceById("${request.serviceType?.name ?: ""}_${credServiceId}_${assetTenantId ?: ""}"));
                    Unit
                } else {
                    Unit
                }
            }
        }
    }
}
