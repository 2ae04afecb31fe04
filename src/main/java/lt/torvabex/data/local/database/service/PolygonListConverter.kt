/*
 * Converts a JSON string to a MapPolygon list and back with one shared Gson instance; a null input
 * gives null in either direction.
 */
package lt.torvabex.data.local.database.service

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lt.torvabex.data.local.model.MapPolygon

object PolygonListConverter {
    @JvmField
    val gson = Gson()

    @JvmStatic
    fun fromString(value: String?): List<MapPolygon>? {
        // The anonymous subclass keeps the element type so Gson can use it.
        val listType = object : TypeToken<List<MapPolygon>>() {}.type
        return value?.let { gson.fromJson<List<MapPolygon>>(it, listType) }
    }

    @JvmStatic
    fun toString(list: List<MapPolygon>?): String? {
        return list?.let { gson.toJson(it) }
    }
}
