/*
 * Formats dates and times for display and turns second counts into clock-style durations. Language
 * "lt" gets year-first dotted dates; any other or null language gets day-first ones. formatElapsed
 * feeds millisToSeconds into formatDuration. formatIsoDateTime parses ISO text and passes it to
 * formatOffsetDateTime or formatDateTime depending on the API level.
 */
@file:JvmName("DateUtils")

package app.nav.util

import android.os.Build
import lt.torvabex.data.local.model.DateTimeSeparate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Duration.Companion.seconds

fun formatDate(language: String?, date: Date) =
    SimpleDateFormat((if (language == "lt") "yyyy.MM.dd" else "dd.MM.yyyy"), Locale.getDefault())
        .format(date).toString()

fun formatOffsetDateTime(
    dateTime: OffsetDateTime,
    language: String,
    withSeconds: Boolean
): String {
    val timePattern = if (withSeconds) "HH:mm:ss" else "HH:mm"
    val pattern = (if (language == "lt") "yyyy.MM.dd" else "dd.MM.yyyy") + ", " + timePattern
    return dateTime.format(DateTimeFormatter.ofPattern(pattern))
}

/**
 * includeTime only adds seconds: false gives "dd.MM.yyyy, HH:mm" and true gives "dd.MM.yyyy,
 * HH:mm:ss".
 */
fun formatDateTime(date: Date, language: String? = null, includeTime: Boolean = false): String {
    val timePattern = if (includeTime) "HH:mm:ss" else "HH:mm"
    val datePattern = if (language == "lt") "yyyy.MM.dd" else "dd.MM.yyyy"
    val dateTimeFormat = "$datePattern, $timePattern"
    val dateFormat = SimpleDateFormat(dateTimeFormat, Locale.getDefault())
    return dateFormat.format(date).toString()
}

/**
 * A from later than endDate gives "00:00:00"; two dates 90500 ms apart become 90 s and then
 * "00:01:30".
 */
fun formatElapsed(from: Date, endDate: Date): String {
    val fromMillis = from.time
    val toMillis = endDate.time
    val diff = millisToSeconds(toMillis - fromMillis)
    return formatDuration(diff)
}

// Negative differences count as zero
fun millisToSeconds(millis: Long): Long = if (millis > 0L) millis / 1000 else 0L

/**
 * Returns null when the text cannot be parsed. On API 26 and up the text must carry an offset such
 * as Z or +02:00, and the time is shown in that offset. Below that, the text is read as UTC and
 * shown in the device's default zone.
 */
fun formatIsoDateTime(dateTime: String, language: String, withSeconds: Boolean = true): String? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
            // preferred latest version, but need minimum API of 26, otherwise will fall back
            val offsetDateTime = OffsetDateTime.parse(dateTime)
            formatOffsetDateTime(offsetDateTime, language, withSeconds)
        } catch (e: DateTimeParseException) {
            println("Error parsing date-time: " + e.message)
            null
        }
    } else {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        try {
            val date = sdf.parse(dateTime)
            date?.let {
                formatDateTime(it, language)
            }
        } catch (e: ParseException) {
            println("Error parsing date: " + e.message)
            null
        }
    }
}

/**
 * toComponents splits the total into whole days and the remaining hours, minutes and seconds. The
 * day part appears only when it is non-zero, so 90061 gives " 1d. 01:01:01" and 3661 gives
 * "01:01:01".
 */
fun formatDuration(seconds: Long): String {
    val duration = seconds.seconds

    return duration.toComponents { days, hours, minutes, seconds, _ ->
        val timeFormat = if (days > 0) {
            "%2dd. %02d:%02d:%02d"
        } else {
            "%02d:%02d:%02d"
        }

        if (days > 0) {
            String.format(timeFormat, days, hours, minutes, seconds)
        } else {
            String.format(timeFormat, hours, minutes, seconds)
        }
    }
}

/**
 * A malformed field combination throws ParseException rather than returning null, and the Date is
 * read in the device's default time zone.
 */
fun DateTimeSeparate.toDate(): Date? {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse("$year-$month-${day}T$hour:$minute:0.0")
}
