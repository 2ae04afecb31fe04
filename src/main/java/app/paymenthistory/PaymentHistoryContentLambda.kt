package app.paymenthistory

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.helpers.ViewDragCallback
import app.translation.translate
import app.ui.dialog.ComposeDialogs
import app.ui.support.DateSetListener
import app.nav.util.toDate
import app.ui.text.ThemedText
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import lt.torvabex.data.local.model.DateTimeSeparate
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/**
 * The auto-stop time dialog's body (ComposeDialogs.PaymentFlowSheetAction): the title and one
 * checkbox row per offered stop time ([options], index-aligned with [items]; null rows are left
 * out), the [selected] one checked (before any tap, the model's genericString). A tap on a listed
 * time selects it and hands its id to the model's onConfirm. The "other time" row (id "-1")
 * first asks for a date and then a time, starting at the kept date or [date] or now (a time
 * earlier than now becomes now), keeps it in [dateTime] and hands the pair of id and date on
 * (ComposeDialogs.submitDateTimeResult). The model's handler closes the dialog; [onAction] is
 * the dialog's other action, which no row runs.
 */
class PaymentHistoryContent(
    private val context: Context,
    private val options: List<CheckboxContentModel?>,
    private val activity: MainActivity?,
    private val model: AlertDialogContentModel?,
    private val date: Date?,
    @Suppress("unused") private val onAction: Function1<*, *>?,
    private val selected: MutableState<*>,
    private val dateTime: MutableState<*>,
    @Suppress("unused") private val items: List<*>,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                ThemedText(text = translate("autoStop_dialog_text_title", context))
                ViewDragCallback.checkboxGroup(
                    options.filterNotNull(),
                    { id -> if (id == OTHER_TIME) pickDateTime { confirmDate(id) } else confirm(id) },
                    listOfNotNull(selected.value as String? ?: model?.genericString),
                )
            }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun confirm(id: String) {
        (selected as MutableState<String?>).value = id
        model?.onConfirm?.invoke(id)
    }

    @Suppress("UNCHECKED_CAST")
    private fun confirmDate(id: String) {
        (selected as MutableState<String?>).value = id
        ComposeDialogs.submitDateTimeResult(selected, model, dateTime as MutableState<DateTimeSeparate?>)
    }

    @Suppress("UNCHECKED_CAST")
    private fun pickDateTime(onPicked: () -> Unit) {
        val start = dateTime.value as DateTimeSeparate? ?: Calendar.getInstance().let { calendar ->
            if (date != null) calendar.time = date
            DateTimeSeparate(
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
            )
        }
        val picked = Ref.ObjectRef<DateTimeSeparate>().apply { element = start }
        val host = activity ?: context
        val onTime = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            var chosen = picked.element.copy(hour = hour, minute = minute)
            val now = Date()
            if ((chosen.toDate()?.time ?: 0L) < now.time) {
                val calendar = Calendar.getInstance().apply { time = now }
                chosen = chosen.copy(hour = calendar.get(Calendar.HOUR_OF_DAY), minute = calendar.get(Calendar.MINUTE))
            }
            picked.element = chosen
            (dateTime as MutableState<DateTimeSeparate?>).value = chosen
            onPicked()
        }
        val timeDialog = TimePickerDialog(host, onTime, start.hour, start.minute, true)
        DatePickerDialog(host, DateSetListener(picked, timeDialog), start.year, start.month - 1, start.day).show()
    }

    private companion object {
        /** The id of the "other time" row the dialog appends. */
        const val OTHER_TIME = "-1"
    }
}
