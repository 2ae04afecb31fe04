package app.ui.util

import androidx.compose.runtime.mutableStateOf
import java.util.Calendar
import lt.torvabex.data.local.model.DateTimeSeparate
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/**
 * State initializers that R8 merged ([kind] picks one). Kind 23: the auto-stop dialog's
 * date/time state, starting at the model's genericDate (device time zone, month 1 to 12), or
 * empty without one.
 */
class IndexedFunctionResult(private val kind: Int, private val captured: Any?) : () -> Any? {
    override fun invoke(): Any? {
        val date = (captured as AlertDialogContentModel?)?.genericDate
        val value = date?.let {
            val calendar = Calendar.getInstance().apply { time = it }
            DateTimeSeparate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
            )
        }
        return mutableStateOf(value)
    }
}
