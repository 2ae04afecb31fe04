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

/**
 * With a null viewModel, every lifecycle event is ignored.
 */
class PaymentLifecycleObserver(
    private val viewModel: MapViewModel?,
    private val compositeId: String?,
    private val settings: Settings?,
    private val serviceId: String?,
    private val serviceName: String?
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_START sends two events in this order: fetch active services first, then check taxes.
        if (event == Lifecycle.Event.ON_START) {
            if (viewModel != null) {
                viewModel.handleEvent(
                    FetchActiveServices(this.compositeId, activePayment = this.settings?.activePayment)
                )
            }
            if (viewModel != null) {
                viewModel.handleEvent(CheckTaxes(this.serviceId.orEmpty(), this.serviceName.orEmpty()))
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            // ON_STOP sends cancel and then resume. All other lifecycle events do nothing.
            if (viewModel != null) {
                viewModel.handleEvent(CancelSearchEvent)
            }
            if (viewModel != null) {
                viewModel.handleEvent(ResumeSearchEvent)
            }
        }
    }
}
