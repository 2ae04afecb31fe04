package app.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import colors.LocalAppColors
import footer.ServiceCardFooter
import header.ExpiredTimerTextFormat
import lt.torvabex.data.local.model.ChargeOutletCount
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MinimalService
import texts.DescriptionText

object MinimalServiceCard {

    const val CARD_PADDING = 20f

    /**
     * Shows the service header and, if present, its description in a scrollable column
     * @param service Service model to display
     * @param lightsEnabled Together with the service, resets the scroll position when it changes
     * @param loadedCoordinates Coordinates handed to the header
     * @param liveData Outlet count handed to the header
     * @param onEnterVehicleDetails Callback handed to the header
     * */
    @Composable
    fun showMinimalServiceInfo(
        service: MinimalService?,
        lightsEnabled: Boolean,
        loadedCoordinates: Coordinates?,
        liveData: ChargeOutletCount?,
        onEnterVehicleDetails: (Any?) -> Unit,
    ) {
        val scrollState = rememberScrollState()

        // Scroll back to the top whenever the service or the flag changes
        LaunchedEffect(service, lightsEnabled) {
            // The effect is cancelled and restarted if a key changes again while this suspends, so
            // the latest change decides the final position.
            scrollState.scrollTo(0)
        }

        // Padding is applied before verticalScroll. The 20dp sides and 12dp top therefore stay
        // fixed while only the inner content scrolls.
        Column(
            modifier = Modifier
                .padding(horizontal = CARD_PADDING.dp)
                .padding(top = 12.dp)
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(7.dp)
        ) {
            ExpiredTimerTextFormat(
                title = service?.details,
                serviceId = service?.id,
                service = service,
                serviceCoordinates = service?.coordinates,
                userCoordinates = loadedCoordinates,
                outletCount = liveData,
                onClick = onEnterVehicleDetails,
            )

            val description = service?.description
            // A null or blank description adds no text. The footer is shown in every case.
            if (description != null) {
                if (description.isNotBlank()) {
                    // With the column's 7dp spacing, the gap between the header and the
                    // description is 7 + 10 = 17dp. Without a description, the header sits 7dp
                    // above the footer.
                    DescriptionText(
                        modifier = Modifier
                            .padding(
                                top = 10.dp
                            ),
                        text = description,
                        color = LocalAppColors.current.textSecondary,
                        size = 12f
                    )
                }
            }
            ServiceCardFooter()
        }
    }

}
