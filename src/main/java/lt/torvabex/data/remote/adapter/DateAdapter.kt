/*
 * Reads and writes Date values as UTC strings in the form yyyy-MM-dd'T'HH:mm:ss, building a new
 * formatter on every call. A string that cannot be parsed is logged and read as null instead of
 * throwing.
 */
package lt.torvabex.data.remote.adapter

import logging.logException
import u8.FromJson
import u8.JsonAdapter
import com.squareup.moshi.JsonReader
import u8.JsonWriter
import u8.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateAdapter : JsonAdapter<Date>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Date? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        else -> {
            val dateString = reader.nextString()
            try {
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                        // Pinning the zone to UTC keeps the device's default zone from shifting
                        // the parsed or printed time.
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                synchronized(simpleDateFormat) {
                    simpleDateFormat.parse(dateString)
                }
            } catch (e: Exception) {
                logException(e, null, null)
                null
            }
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        synchronized(simpleDateFormat) {
            if (value != null) {
                // The pattern has no zone field, so the Z is added by hand; on reading, parse
                // stops where the pattern ends and ignores a trailing Z.
                writer.value(
                    simpleDateFormat.format(value) + "Z"
                )
            } else {
                writer.nullValue()
            }
        }
    }
}
