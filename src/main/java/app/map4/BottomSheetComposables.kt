/*
 * Builds the main map bottom sheet for a selected service from the view model's map and data
 * states, falling back to default states when the view model is null. The selected service, active
 * service and taxes flag are wrapped in remembered derived states and handed to the child
 * contents. A background colour and a title are worked out on each composition and passed down. A
 * single search text state is shared by the sticky search header and the collapsed summary.
 */
package app.map4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import colors.LocalAppColors
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel
import lt.torvabex.presentation.core.map.data.MapState
import mapscreen.MapData as MapDataState
import lt.torvabex.presentation.core.map.MapViewModel
import utils.getServiceColor

val smallSpacing = 12f
val largeSpacing = 20f

@Composable
fun BottomSheetContent(
    modifier: Modifier,
    viewModel: MapViewModel?,
    onDismiss: (() -> Unit)?,
    expanded: Boolean,
    state: BottomSheetContentModel?,
    onTabChanged: ((Int) -> Unit)?,
    onSelected: ((Int) -> Unit)?,
    onExpandedChanged: ((Boolean) -> Unit)?
) {
    val mapState = viewModel?.mapState?.value ?: MapState()
    val bottomSheetData = mapState.bottomSheetData
    val dataState = viewModel?.dataState?.value ?: MapDataState()

    // The remember keys decide when a new derived state is built over the current mapState;
    // between key changes the same holder is reused.
    val selectedServiceState = remember(bottomSheetData?.service) {
        derivedStateOf { mapState.bottomSheetData?.service }
    }
    val activeServiceState = remember(bottomSheetData?.activeService) {
        derivedStateOf { mapState.bottomSheetData?.activeService }
    }
    // Keyed on both the active service and the flag, so the holder is rebuilt when either of them
    // changes.
    val taxesSelectedState = remember(bottomSheetData?.activeService, mapState.taxesSelected) {
        derivedStateOf { mapState.taxesSelected }
    }

    val activeService = bottomSheetData?.activeService
    // Without an active service there is no colour. With taxes selected, the colour comes from
    // getServiceColor with 1 for the selected service. A park-off-street active service takes the
    // theme colour. Anything else is null, so with taxes off and a street service the sheet keeps
    // its default background.
    val backgroundColor = if (activeService == null) {
        null
    } else {
        val selectedService = selectedServiceState.value
        if (taxesSelectedState.value) {
            selectedService?.let { Color(getServiceColor(it, 1)) }
        } else if (activeService.type == TransactionType.PARK_OFF_STREET) {
            LocalAppColors.current.parkOffStreet
        } else {
            null
        }
    }

    // Plain remember, so the query resets to empty if this composable leaves composition or the
    // configuration changes.
    val searchText = remember { mutableStateOf("") }

    // Zone details show the city, otherwise the active service name
    val title = selectedServiceState.value?.let { service ->
        val currentService = bottomSheetData?.activeService
        // The title is null when no service is selected, when it has no activeServiceName or when
        // there is no active service; the city is used only when displayZoneDetails is set.
        if (service.activeServiceName != null && currentService != null) {
            if (currentService.displayZoneDetails) service.city else service.activeServiceName
        } else {
            null
        }
    }

    BottomSheet(
        modifier = modifier,
        showCloseButton = state != null && state.showCloseButton,
        draggable = state != null && state.draggable,
        backgroundColor = backgroundColor,
        onClose = onDismiss,
        expanded = expanded,
        isTaxesSelected = taxesSelectedState.value,
        onExpandedChanged = onExpandedChanged,
        onTabChanged = onTabChanged,
        onSelected = onSelected,
        stickyContent = { MapSearchHeader(mapState, viewModel, searchText) },
        headerContent = { MapServiceStateHolder(viewModel, mapState) },
        bodyContentExpanded = {
            ServiceDetailsContent(
                dataState,
                viewModel,
                selectedServiceState,
                backgroundColor,
                title,
                taxesSelectedState,
                activeServiceState
            )
        },
        bodyContentCollapsed = {
            ServiceSummaryContent(viewModel, mapState, expanded, selectedServiceState, taxesSelectedState, searchText)
        }
    )
}
