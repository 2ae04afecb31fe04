package app.entity

import com.google.gson.Gson
import lt.torvabex.data.local.database.service.TextIconDataListConverterFromStringListType1
import lt.torvabex.data.local.model.TextIconData

/** Converts a service's details to and from their JSON column. */
object DetailListParser {
    @JvmField
    val gson = Gson()

    /** A NULL column gives an empty list. */
    @JvmStatic
    fun parse(value: String?): List<TextIconData> =
        value?.let { gson.fromJson<List<TextIconData>>(it, TextIconDataListConverterFromStringListType1().type) } ?: emptyList()
}
