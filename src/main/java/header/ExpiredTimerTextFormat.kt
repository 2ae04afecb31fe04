package header

import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.actions.SwitchAction
import app.nav.util.AppUtils.findMainActivity
import app.text.ComposeHelpers
import app.ui.service.OffStreetNavigateButton
import colors.LocalAppColors
import kotlin.math.roundToInt
import lt.torvabex.data.local.model.ChargeOutletCount
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.TextIconData
import typography.LocalParkMapConfig

/**
 * The head of a service's card (app.actions.MinimalServiceCard): the service's name and address, a
 * charger's free outlets of all ([outletCount]), its detail items ([title]) and the navigate button
 * (OffStreetNavigateButton) with the distance from the user ([userCoordinates]) to the service
 * ([serviceCoordinates]) to the nearest 0.05 km, as the search list shows it; the button opens the
 * service's place in a maps app (app.actions.SwitchAction 11). [serviceId] and [onClick] are handed
 * in by the card; nothing in the code tells what the head does with them.
 */
@Composable
fun ExpiredTimerTextFormat(
    title: List<TextIconData>?,
    @Suppress("UNUSED_PARAMETER") serviceId: Int?,
    service: MinimalService?,
    serviceCoordinates: Coordinates?,
    userCoordinates: Coordinates?,
    outletCount: ChargeOutletCount?,
    @Suppress("UNUSED_PARAMETER") onClick: (Any?) -> Unit,
) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val styles = LocalParkMapConfig.current
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        service?.name?.let { ComposeHelpers.ThemedText(text = it, color = colors.textPrimary, bold = true) }
        listOfNotNull(service?.address, service?.city).joinToString(", ").takeIf { it.isNotEmpty() }?.let {
            ComposeHelpers.ThemedText(text = it, color = colors.textSecondary)
        }
        outletCount?.let { ComposeHelpers.Label("${it.availableOutlets}/${it.totalOutlets}", styles.secondaryValue, colors.textSecondary) }
        if (!title.isNullOrEmpty()) Z5.show(null, title, serviceCoordinates, currentComposer, 0)
        if (service?.coordinates != null) {
            val distanceKm = remember { mutableStateOf<String?>(null) }
            distanceKm.value = if (serviceCoordinates == null || userCoordinates == null) null else {
                val meters = FloatArray(1)
                Location.distanceBetween(userCoordinates.latitude, userCoordinates.longitude, serviceCoordinates.latitude, serviceCoordinates.longitude, meters)
                ((meters[0].toInt() / 1000.0 * 20).roundToInt() / 20.0).toString()
            }
            Row(
                Modifier.clickable(role = Role.Button) { SwitchAction(context.findMainActivity(), 11, service)() }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OffStreetNavigateButton(context, colors.accent, distanceKm)
            }
        }
    }
}
