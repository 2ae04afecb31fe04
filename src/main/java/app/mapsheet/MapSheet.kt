/*
 * Picks and draws the map's bottom sheet from the type of a BottomSheetContentModel, passing on
 * the view model, the expanded flag and the close, size and selection callbacks. Sheets that
 * report nullable pixel heights go through a wrapper that drops nulls before onSelect. The payment
 * sheet's events reach the view model only when they are Event instances. The second MapSheet
 * takes the composer and its change flags first, casts its untyped function values and runs the
 * first one inside ComposableCalls.run. Any type not matched falls through to the general service
 * and suggestion sheet.
 */
@file:JvmName("MapSheetKt")

package app.mapsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.AdditionalServicesTabs
import app.compose.ComposableCalls
import app.compose.TicketOptionsContent
import app.event.Event
import app.favourite.BottomSheetType
import app.map4.BottomSheetContent
import app.map4.PaymentFlowSheetKt
import app.map4.TaxDetailsSheet
import app.map4.TicketFilterPanel
import app.map4.TicketSheetContent
import app.nav.util.ColorUtils.colorOf
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel

/**
 * The map's bottom sheet by the type of [content]: the service and suggestion sheet
 * (BottomSheetComposables.BottomSheetContent), the ticket (TicketSheetContent), the tickets' and taxes'
 * tabs (TicketOptionsContent, AdditionalServicesTabs), the tax to pay (TaxDetailsSheet), the payment's
 * progress (PaymentFlowSheet) and the favourites (TicketFilterPanel.TicketFilterContent). The sheets'
 * own height reports (pixels) go to [onHeightChanged] and [onSelect]; [onClose] closes the sheet.
 */
@Composable
fun MapSheet(
    onClose: () -> Unit,
    onHeightChanged: (Int) -> Unit,
    onSelect: (Int) -> Unit,
    onExpandedChanged: ((Boolean) -> Unit)?,
    content: BottomSheetContentModel,
    modifier: Modifier,
    viewModel: MapViewModel,
    expanded: Boolean,
) {
    // A null report is dropped, so onSelect only ever receives an actual pixel height.
    val onPixels: (Int?) -> Unit = { pixels -> if (pixels != null) onSelect(pixels) }
    // Anything else the payment sheet sends is ignored; only Event values reach handleEvent.
    val onEvent: (Any?) -> Unit = { event -> if (event is Event) viewModel.handleEvent(event) }
    val tax = content.tax
    val taxPrice = content.taxPrice
    when (content.type) {
        BottomSheetType.TICKET -> TicketSheetContent(modifier, viewModel, onClose, expanded, content.genericCoordinates, onExpandedChanged)
        BottomSheetType.TICKETS -> TicketOptionsContent(modifier, viewModel, onClose, expanded, onPixels)
        // The tax sheet needs both the tax and its price; if either is null, the tax and ticket
        // tabs are shown instead.
        BottomSheetType.POLLUTION_TAX ->
            if (tax != null && taxPrice != null) TaxDetailsSheet(modifier, expanded, viewModel, tax, taxPrice, onClose, onExpandedChanged)
            else AdditionalServicesTabs(modifier, viewModel, onClose, expanded, onPixels)
        BottomSheetType.FAVOURITES ->
            TicketFilterPanel.TicketFilterContent(modifier, viewModel, onClose, expanded, onPixels, currentComposer, 0, 0)
        BottomSheetType.PAYMENT_FLOW_REPRESENTATION -> {
            // The content's own data wins; otherwise the last flow representation kept in the map
            // state is reused, and with neither, nothing is drawn.
            val data = content.paymentFlowRepresentationData ?: viewModel.mapState.value.lastFlowRepresentationData
            if (data != null) {
                // The type comes from the credentials first, then from the content's service, and
                // falls back to UNKNOWN; with no credentials and no service, the sheet is drawn in
                // AssetType.UNKNOWN and its colour.
                val type = data.credentials?.serviceType ?: content.service?.serviceType ?: AssetType.UNKNOWN
                PaymentFlowSheetKt.PaymentFlowSheet(
                    modifier, type, type.colorOf(), data, expanded, onClose, onHeightChanged, onEvent,
                    currentComposer, 0
                )
            }
        }
        else -> BottomSheetContent(modifier, viewModel, onClose, expanded, content, onHeightChanged, onSelect, onExpandedChanged)
    }
}

/** [MapSheet] in its compiled form (its restart, app.map4.PaymentSheetContent, calls it so). */
@Suppress("UNCHECKED_CAST")
fun MapSheet(
    changed: Int,
    composer: Composer,
    onClose: Function0<*>,
    onHeightChanged: Function1<*, *>,
    onSelect: Function1<*, *>,
    onExpandedChanged: Function1<*, *>?,
    content: BottomSheetContentModel,
    modifier: Modifier,
    viewModel: MapViewModel,
    expanded: Boolean,
) = ComposableCalls.run(composer, changed) {
    // These casts are not checked against argument types, so callers must pass lambdas of exactly
    // the shapes the first MapSheet declares.
    MapSheet(
        onClose as () -> Unit, onHeightChanged as (Int) -> Unit, onSelect as (Int) -> Unit,
        onExpandedChanged as ((Boolean) -> Unit)?, content, modifier, viewModel, expanded,
    )
}
