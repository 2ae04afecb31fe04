package callbacks

import androidx.compose.runtime.Composer
import app.feedback.ConsentEventLambda
import app.feedback.NotificationSettingsViewModel
import checkboxes.CheckboxGroup
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.notification_settings.data.NotificationSettingsState

/**
 * A lazy list item over three captured values, chosen by [kind]. Kind 5 (the notification settings
 * list, after its "sending interval" header): one row per interval of [first]'s state, the
 * selected interval checked; a tap hands the interval's id to [second], the view model, as the
 * new interval (ConsentEventLambda kind 1). [third] is the screen's state holder, not read here.
 */
class TripleCallback(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            5 -> {
                val state = first as NotificationSettingsState
                val viewModel = second as NotificationSettingsViewModel
                val rows = state.parkingNotificationIntervals.map { CheckboxContentModel(it.id, app.nav.util.AppUtils.translate(it.translationKey.orEmpty(), null, composer, 2)) }
                CheckboxGroup(null, rows, ConsentEventLambda(viewModel, 1), 0f, listOf(state.parkingNotificationIntervalSelected), composer, 0, 25)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
