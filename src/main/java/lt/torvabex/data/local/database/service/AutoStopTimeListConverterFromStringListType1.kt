/*
 * Captures the generic type List<AutoStopTime> so that Gson can deserialize it despite type
 * erasure.
 */
package lt.torvabex.data.local.database.service

import com.google.gson.reflect.TypeToken
import lt.torvabex.data.local.model.AutoStopTime

class AutoStopTimeListConverterFromStringListType1 : TypeToken<List<AutoStopTime>>()
