/*
 * A Gson TypeToken subclass that captures the CitizenCardInformation type for reflective
 * deserialization.
 */
package lt.torvabex.data.local.database.service

import com.google.gson.reflect.TypeToken
import lt.torvabex.data.remote.dto.response.CitizenCardInformation

class CitizenCardInformationConverterFromStringListType1 : TypeToken<CitizenCardInformation>()
