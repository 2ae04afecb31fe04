/*
 * Converts asset types between JSON and AssetType values: a string is read through AssetType.from,
 * a value is written as its title, and JSON null stays null in both directions.
 */
package lt.torvabex.data.remote.adapter

import lt.torvabex.data.local.type.AssetType
import u8.FromJson
import u8.JsonAdapter
import com.squareup.moshi.JsonReader
import u8.JsonWriter
import u8.ToJson

class AssetTypeEnumAdapter : JsonAdapter<AssetType>() {

    @FromJson
    override fun fromJson(reader: JsonReader): AssetType? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        else -> AssetType.from(reader.nextString())
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: AssetType?) {
        writer.value(value?.title)
    }
}
