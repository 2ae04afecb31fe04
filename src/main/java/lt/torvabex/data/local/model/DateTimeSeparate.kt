package lt.torvabex.data.local.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A date and time as the pickers give them: month 1 to 12, hour 0 to 23, in the device time zone. */
@Parcelize
data class DateTimeSeparate(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
) : Parcelable
