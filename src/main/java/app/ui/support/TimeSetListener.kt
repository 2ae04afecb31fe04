/*
 * Completes a date and time selection, stores it in the shared reference and reports it through
 * the callback, adjusting the hour and minute of times that have already passed.
 */
package app.ui.support

import android.app.TimePickerDialog
import android.widget.TimePicker
import lt.torvabex.data.local.model.DateTimeSeparate
import java.util.Date
import app.nav.util.toDate
import kotlin.jvm.internal.Ref

class TimeSetListener(
  private val state: Ref.ObjectRef<DateTimeSeparate>,
  private val onSelected: (DateTimeSeparate) -> Unit
) : TimePickerDialog.OnTimeSetListener {
  override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
    var newDateTime = state.element.copy(
      minute = minute,
      hour = hour
    )
    val firstDayDate = Date()
    val selectedDate = newDateTime.toDate()?.time ?: 0L
    // A selection earlier than now keeps its date but takes the current hour and minute; a date
    // that cannot be converted counts as 0 and is always adjusted.
    if (selectedDate < firstDayDate.time) {
      newDateTime = DateTimeSeparate(
        year = newDateTime.year,
        month = newDateTime.month,
        day = newDateTime.day,
        hour = firstDayDate.hours,
        minute = firstDayDate.minutes
      )
    }
    state.element = newDateTime
    onSelected(newDateTime)
  }
}
