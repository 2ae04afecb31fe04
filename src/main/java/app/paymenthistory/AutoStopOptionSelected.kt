package app.paymenthistory

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.compose.runtime.MutableState
import app.nav.util.toDate
import app.ui.dialog.ComposeDialogs
import app.ui.support.DateSetListener
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import lt.torvabex.data.local.model.DateTimeSeparate
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/** The id of the "other time" entry the auto-stop dialog appends. */
private const val OTHER_TIME = "-1"

/**
 * A row of the auto-stop dialog (ScanModeDialogContent's picker) was picked: a listed time is kept
 * in [title] and its id handed to the model's onConfirm; the "other time" row first asks for a
 * date and then a time, starting at the kept one or [date] or now (a time earlier than now becomes
 * now), keeps it in [dateTime] and hands the pair of id and date on
 * (ComposeDialogs.submitDateTimeResult). The model's handler closes the dialog; [onAction] and
 * [items] (the dialog's entries) are not needed for that.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun MainActivity?.onAutoStopOptionSelected(
    item: Any?,
    model: AlertDialogContentModel?,
    date: Date?,
    onAction: (Any?) -> Unit,
    dateTime: MutableState<*>,
    title: MutableState<String?>,
    items: ArrayList<*>,
) {
    val id = (item as? CheckboxContentModel)?.id ?: item as? String ?: return
    if (id != OTHER_TIME) {
        title.value = id
        model?.onConfirm?.invoke(id)
        return
    }
    val state = dateTime as MutableState<DateTimeSeparate?>
    val start = state.value ?: Calendar.getInstance().let { calendar ->
        if (date != null) calendar.time = date
        DateTimeSeparate(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
        )
    }
    val picked = Ref.ObjectRef<DateTimeSeparate>().apply { element = start }
    val host = this ?: return
    val onTime = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
        var chosen = picked.element.copy(hour = hour, minute = minute)
        val now = Date()
        if ((chosen.toDate()?.time ?: 0L) < now.time) {
            val calendar = Calendar.getInstance().apply { time = now }
            chosen = chosen.copy(
                year = calendar.get(Calendar.YEAR), month = calendar.get(Calendar.MONTH) + 1,
                day = calendar.get(Calendar.DAY_OF_MONTH),
                hour = calendar.get(Calendar.HOUR_OF_DAY), minute = calendar.get(Calendar.MINUTE),
            )
        }
        picked.element = chosen
        state.value = chosen
        title.value = id
        ComposeDialogs.submitDateTimeResult(title, model, state)
    }
    val timeDialog = TimePickerDialog(host, onTime, start.hour, start.minute, true)
    DatePickerDialog(host, DateSetListener(picked, timeDialog), start.year, start.month - 1, start.day).show()
}
