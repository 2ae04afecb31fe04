/*
 * Sends the map view model's payment-related events as the lifecycle changes. On each start it
 * requests active services and a tax check for the given ids. It cancels a search on stop and
 * resumes it on the following start. Nothing is sent when the view model is null.
 */
package app.map3

import lt.torvabex.presentation.core.map.MapViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.event.CancelSearchEvent
import app.event.CheckTaxes
import app.event.FetchActiveServices
import app.event.ResumeSearchEvent
import lt.torvabex.data.local.model.Settings

class PaymentLifecycleObserver(
    private val viewModel: MapViewModel?,
    private val compositeId: String?,
    private val settings: Settings?,
    private val serviceId: String?,
    private val serviceName: String?
) : LifecycleEventObserver {
    /**
     * True only between an ON_STOP that sent CancelSearchEvent and the next ON_START, so a resume
     * is sent only for a search this observer cancelled.
     */
    private var searchCancelled = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_START sends events in this order: fetch active services first, then check taxes, then resume a search cancelled at ON_STOP.
        if (event == Lifecycle.Event.ON_START) {
            if (viewModel != null) {
                viewModel.handleEvent(
                    FetchActiveServices(this.compositeId, activePayment = this.settings?.activePayment)
                )
            }
            if (viewModel != null) {
                // A null serviceId or serviceName is sent as an empty string.
                viewModel.handleEvent(CheckTaxes(this.serviceId.orEmpty(), this.serviceName.orEmpty()))
            }
            if (viewModel != null && searchCancelled) {
                viewModel.handleEvent(ResumeSearchEvent)
                searchCancelled = false
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            // ON_STOP sends cancel. All other lifecycle events do nothing.
            if (viewModel != null) {
                viewModel.handleEvent(CancelSearchEvent)
                searchCancelled = true
            }
        }
    }
}
