package app.servicesheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import app.event.AddFavourite
import app.event.RemoveFavourite
import app.favourite.BottomSheetFavouriteContentModel
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.ServiceCredentials
import theme.LocalThemeColors

/**
 * The selected service's sheet body on the map (app.additionalservices.ComposeContentLambda kind 4):
 * on the sheet's colour, the service's title (the given one, else its name) with its favourite
 * star, and its description. The star hands the map's event handler RemoveFavourite for the
 * service's favourite id when it is a favourite, else AddFavourite (as the service actions'
 * favourite toggle, app.actions.ServiceActionLambda 1, does).
 */
object ServiceSheetContent {
    /**
     * The compiled form. The two flags (the taxes tab's selection and the second state) and the
     * arguments the only caller leaves at their defaults (eighth, tenth) are not read: nothing in
     * the code tells what they change.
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
        val handler = onEvent as (Any?) -> Any?
        val colors = LocalThemeColors.current
        val base = (if (defaults and 1 != 0) null else modifier) ?: Modifier
        Column(
            (if (background != null) base.background(background) else base)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(title ?: service?.name.orEmpty(), Modifier.weight(1f), color = colors.textColor)
                if (service != null) {
                    IconButton(onClick = {
                        handler(
                            if (favouriteId != null) RemoveFavourite(BottomSheetFavouriteContentModel(favouriteId))
                            else AddFavourite(service.countryCode, ServiceCredentials(service.serviceType, service.id, tenantId = service.tenantId))
                        )
                    }) {
                        Icon(
                            Icons.Filled.Star,
                            contentDescription = "Favourite",
                            tint = if (favouriteId != null) colors.selectionColor() else colors.uncheckedColor(),
                        )
                    }
                }
            }
            service?.description?.takeIf { it.isNotBlank() }?.let { Text(it, color = colors.inactiveTextColor) }
        }
    }
}
