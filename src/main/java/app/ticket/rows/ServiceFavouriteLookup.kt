/*
 * A Function0 running one of two lookups over the favourites list, chosen by mode. Mode 0 returns
 * the id of the first Favourite whose serviceId, tenantId and assetType equal the service's id,
 * tenantId and serviceType, or null. Mode 1 returns the list of TextIconData without any
 * "dynamicPrice" entry when the service has no price.
 */
package app.ticket.rows

import lt.torvabex.data.local.model.Favourite
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.TextIconData

class ServiceFavouriteLookup(
    val favourites: List<*>?,
    val service: MinimalService?,
    val mode: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                return favourites?.firstOrNull { obj ->
                    val it = obj as Favourite
                    // A null service, or a favourite with a null serviceId, never matches, so the
                    // result is null.
                    val service = service ?: return@firstOrNull false
                    val serviceId = it.serviceId
                    if (serviceId != null) {
                        return@firstOrNull (service.id == serviceId)
                                && (it.tenantId == service.tenantId)
                                && (it.assetType == service.serviceType)
                    } else {
                        return@firstOrNull false
                    }
                }?.let { (it as Favourite).id }
            }

            else -> {
                // A null favourites list returns null here as in mode 0; with a priced service
                // every entry is kept.
                return favourites?.filter { iconBadge ->
                    val it = iconBadge as TextIconData
                    if (
                        it.description == "dynamicPrice"
                        && service?.price == null
                    ) {
                        return@filter false
                    } else
                        return@filter true
                }
            }
        }
    }
}
