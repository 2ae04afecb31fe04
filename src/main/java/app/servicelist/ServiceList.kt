package app.servicelist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.actions.ActiveServiceCard
import app.compose.ComposableCalls
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetServiceContentModel
import mapcontract.ActiveServiceDismissed
import slots.compiledForm

/**
 * The map sheet's list of active services (map2 BottomSheetContent); written from its callers.
 */
object ServiceList {

    /**
     * Called the compiled way: [header] (the sheet's service header, a row's content) over one
     * ActiveServiceCard a service, at most [maxHeight] dp tall, scrolling and faded by [alpha].
     * Each row's measured height goes to [onRowMeasured] with the row's index (app.callbacks.
     * MapStateAction kind 3, into [rowHeights], which the header reads); [dismissible] adds the
     * close button that dismisses the active service on [viewModel]. [progress] is the sheet's
     * expansion, which the plain list does not need. Bit 0 of [defaults] leaves out the modifier.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun render(
        modifier: Modifier?,
        viewModel: MapViewModel?,
        services: List<BottomSheetServiceContentModel?>?,
        rowHeights: Map<*, *>,
        maxHeight: Float,
        progress: Float,
        alpha: Float,
        dismissible: Boolean,
        header: Function3<*, *, *, *>,
        onRowMeasured: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        val density = LocalDensity.current.density
        val prices = viewModel?.mapState?.value?.activeServicesTransactionPrices
        Column((modifier ?: Modifier).fillMaxWidth().heightIn(max = maxHeight.coerceAtLeast(0f).dp).alpha(alpha)) {
            // the header stays out of the scrolling rows: its ticket list (a lazy list) needs a bounded height
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
                compiledForm<(RowScope, Composer, Int) -> Unit>(header)(this, currentComposer, 6)
                if (dismissible) {
                    IconButton(onClick = { viewModel?.handleEvent(ActiveServiceDismissed) }) {
                        Icon(Icons.Filled.Close, null)
                    }
                }
            }
            Column(Modifier.fillMaxWidth().weight(1f, fill = false).verticalScroll(rememberScrollState())) {
                services?.forEachIndexed { index, model ->
                    val service = model?.contentTransactionModel
                    if (service != null) {
                        Box(
                            Modifier.fillMaxWidth().onSizeChanged {
                                (onRowMeasured as (Any?, Any?) -> Any?)(index, (it.height / density).dp)
                            },
                        ) {
                            ActiveServiceCard.showActiveServiceInfo(Modifier, prices?.get(service.id), service, null, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}
