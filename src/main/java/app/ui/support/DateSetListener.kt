/*
 * Stores the picked date in a shared reference, then opens the time picker so one selection can be
 * completed.
 */
package app.ui.support

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import kotlin.jvm.internal.Ref
import lt.torvabex.data.local.model.DateTimeSeparate

class DateSetListener(
  private val state: Ref.ObjectRef<DateTimeSeparate>,
  private val timePickerDialog: TimePickerDialog
) : DatePickerDialog.OnDateSetListener {
  override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
    // The picker's month starts at zero and is stored one higher, so January arrives as 0 and is
    // kept as 1.
    state.element = state.element.copy(
      year = year,
      month = month + 1,
      day = day
    )
    timePickerDialog.show()
  }
}
