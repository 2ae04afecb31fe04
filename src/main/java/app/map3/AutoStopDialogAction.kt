package app.map3

import app.dialog.type.AutoStopDialogType
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.model.ServiceWorkingHours
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import java.util.Date

/**
 * Builds and shows the auto-stop time picker for one service.
 */
class AutoStopDialogAction(
    private val service: Service,
    private val viewModel: MapViewModel,
    private val minService: MinimalService?,
    private val customTime: String?,
    private val services: List<ActiveService>?,
    private val date: Date?,
    private val showCustom: Boolean,
    private val defaultTimeLabel: String?
) {
    suspend fun invoke() {
        var hours: ServiceWorkingHours? = null
        // Working hours are fetched only when the service limits auto-stop to the end of the day.
        // Otherwise the select listener gets null, and a null flag counts as false.
        if (service.getLimitAutoStopTimeToTheEndOfDay() == true) {
            hours = viewModel.mapRepository.fetchChargeOutletCount(minService)
        }
        val dialogPresenter = viewModel.getDialogPresenter()
        val dialogType = AutoStopDialogType.AUTO_STOP_TIME
        // An explicit customTime takes precedence over the stored auto-stop time id.
        val currentTime = customTime ?: viewModel.mapState.value.autoStopTimeId
        // A null setting hides the custom time option.
        val showCustomTime = service.getShowCustomAutoStopTime() == true
        val maxDays = service.getMaxDaysCustomAutoStopTime()
        val selectListener = AutoStopSelectListener(hours, viewModel, showCustom, defaultTimeLabel, minService)
        val dismissListener = AutoStopDismissListener(showCustom, viewModel, defaultTimeLabel)

        val model = AlertDialogContentModel(null,
            null,
            null,
            null,
            null,
            false,
            dialogType,
            null,
            false,
            null,
            null,
            services,
            null,
            currentTime,
            date,
            showCustomTime,
            false,
            maxDays,
            null,
            null,
            null,
            null,
            selectListener,
            dismissListener,
            49622911
        )
        dialogPresenter.showDialog(model)
    }
}
