/*
 * Reads a two-element coordinate array into a Mapbox Point, checking that both entries are present
 * Doubles. A Point is written as its own GeoJSON text, emitted as a single string value.
 */
package lt.torvabex.data.remote.adapter

import com.mapbox.geojson.Point
import u8.FromJson
import u8.JsonAdapter
import com.squareup.moshi.JsonReader
import u8.JsonWriter
import u8.ToJson

class GeoJsonPointAdapter : JsonAdapter<Point>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Point? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        else -> {
            // readJsonValue gives numbers as Doubles, and the order is longitude first: [25.3,
            // 54.7] becomes longitude 25.3 and latitude 54.7.
            val geometryMap = reader.readJsonValue() as ArrayList<*>
            val longitude = geometryMap[0] ?: throw IllegalStateException("No longitude provided")
            val latitude = geometryMap[1] ?: throw IllegalStateException("No latitude provided")

            if (longitude !is Double) {
                throw IllegalStateException("Longitude not double")
            }

            if (latitude !is Double) {
                throw IllegalStateException("Latitude not double")
            }

            Point.fromLngLat(longitude, latitude)
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Point?) {
        writer.value(value?.toJson())
    }
}
