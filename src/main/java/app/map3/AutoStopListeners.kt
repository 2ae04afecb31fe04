package app.map3

import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.ServiceWorkingHours
import java.util.Date

/**
 * The auto-stop choice was made: a listed option's id, or a picked end time, which can be no later
 * than the end of the zone's working hours ([hours], when the zone limits auto-stop to them). With
 * [startAfter] the session then starts.
 */
class AutoStopSelectListener(
    private val hours: ServiceWorkingHours?,
    private val viewModel: MapViewModel,
    private val startAfter: Boolean,
    @Suppress("UNUSED_PARAMETER") private val requestedId: String?,
    @Suppress("UNUSED_PARAMETER") private val service: MinimalService?,
) : (Any?) -> Unit {
    override fun invoke(choice: Any?) {
        // The dialog's own time pick comes as Pair(id "-1", picked date or null), a listed option as its id.
        val picked = (choice as? Pair<*, *>)?.second ?: choice
        if (picked is Date) {
            val end = hours?.closestWorkingHoursEnd
            viewModel.onAddressSelected("-1", if (end != null && picked.after(end)) end else picked, startAfter, null)
        } else {
            viewModel.onAddressSelected(((choice as? Pair<*, *>)?.first ?: choice) as String?, null, startAfter, null)
        }
    }
}

/** The auto-stop choice was closed without one: the dialog goes. */
class AutoStopDismissListener(
    @Suppress("UNUSED_PARAMETER") private val startAfter: Boolean,
    private val viewModel: MapViewModel,
    @Suppress("UNUSED_PARAMETER") private val requestedId: String?,
) : () -> Unit {
    override fun invoke() {
        viewModel.hideAlertDialog()
    }
}
