/*
 * Maps VehicleType to and from JSON strings: a read passes the string to VehicleType.from, a write
 * emits the value's type property, and a null on either side stays null.
 */
package lt.torvabex.data.remote.adapter

import lt.torvabex.data.local.type.VehicleType
import u8.FromJson
import u8.JsonAdapter
import com.squareup.moshi.JsonReader
import u8.JsonWriter
import u8.ToJson

class VehicleTypeEnumAdapter : JsonAdapter<VehicleType>() {

    @FromJson
    override fun fromJson(reader: JsonReader): VehicleType? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        else -> VehicleType.from(reader.nextString())
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: VehicleType?) {
        writer.value(value?.type)
    }
}
