package app.entity

import com.google.gson.Gson
import lt.torvabex.data.local.database.service.CitizenCardInformationConverterFromStringListType1
import lt.torvabex.data.remote.dto.response.CitizenCardInformation

/** Converts a service's citizen card information to and from its JSON column. */
object CitizenCardInformationConverter {
    @JvmField
    val gson = Gson()

    /** A NULL column gives null. */
    @JvmStatic
    fun convert(value: String?): CitizenCardInformation? =
        value?.let { gson.fromJson<CitizenCardInformation>(it, CitizenCardInformationConverterFromStringListType1().type) }
}
