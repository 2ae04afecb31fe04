package app.entity

import com.google.gson.Gson
import lt.torvabex.data.local.database.service.AutoStopTimeListConverterFromStringListType1
import lt.torvabex.data.local.model.AutoStopTime

/** Converts a service's auto-stop times to and from their JSON column. */
object AutoStopTimesParser {
    @JvmField
    val gson = Gson()

    /** A NULL column gives null. */
    @JvmStatic
    fun parse(value: String?): List<AutoStopTime>? =
        value?.let { gson.fromJson<List<AutoStopTime>>(it, AutoStopTimeListConverterFromStringListType1().type) }
}
