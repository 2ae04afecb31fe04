/*
 * Opens the auto-stop time dialog when invoked as a suspending function. It gathers the service's
 * custom-time settings, the current selection and optional working hours, and wraps them with
 * confirm and dismiss listeners in an AlertDialogContentModel. It then shows that model through
 * the view model's alert dialog presenter.
 */
package app.map3

import lt.torvabex.presentation.core.map.MapViewModel
import alerts.AutoStopDialogType
import lt.torvabex.data.local.model.AutoStopTime
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.model.ServiceWorkingHours
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import java.util.Date

class AutoStopDialogAction(
    private val service: Service,
    private val viewModel: MapViewModel,
    private val minService: MinimalService?,
    private val customTime: String?,
    private val services: List<AutoStopTime>?,
    private val date: Date?,
    private val showCustom: Boolean,
    private val defaultTimeLabel: String?
) : suspend () -> Unit {
    override suspend fun invoke() {
        var hours: ServiceWorkingHours? = null
        // hours stays null unless the service limits auto-stop to the end of the day and a minimal
        // service is given; only the select listener receives it.
        if (service.limitAutoStopTimeToTheEndOfDay == true) {
            hours = minService?.let { viewModel.mapRepository.getParkingZoneChargeOutletCount(it) }
        }
        val dialogPresenter = viewModel.alertDialog()
        val dialogType = AutoStopDialogType.AUTO_STOP_TIME
        // An explicit customTime takes priority over the autoStopTimeId held in map state.
        val currentTime = customTime ?: viewModel.mapState.value.autoStopTimeId
        val showCustomTime = service.showCustomAutoStopTime == true
        val maxDays = service.maxDaysCustomAutoStopTime
        val selectListener = AutoStopSelectListener(hours, viewModel, showCustom, defaultTimeLabel, minService)
        val dismissListener = AutoStopDismissListener(showCustom, viewModel, defaultTimeLabel)

        val model = AlertDialogContentModel(
            type = dialogType,
            genericData = services,
            genericString = currentTime,
            genericDate = date,
            genericBool = showCustomTime,
            maxDaysCustomAutoStopTime = maxDays,
            onConfirm = selectListener,
            onDismiss = dismissListener,
        )
        dialogPresenter.show(model)
    }
}
