/*
 * Captures List<TextIconData> as a runtime Type for use with Gson.
 */
package lt.torvabex.data.local.database.service

import com.google.gson.reflect.TypeToken
import lt.torvabex.data.local.model.TextIconData

class TextIconDataListConverterFromStringListType1 : TypeToken<List<TextIconData>>()
