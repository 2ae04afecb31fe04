/*
 * Maps SignInType to and from JSON strings: a read passes the string to SignInType.from, a write
 * emits the constant's name, and a null on either side stays null.
 */
package lt.torvabex.data.remote.adapter

import lt.torvabex.data.local.type.SignInType
import u8.FromJson
import u8.JsonAdapter
import com.squareup.moshi.JsonReader
import u8.JsonWriter
import u8.ToJson

class SignInTypeEnumAdapter : JsonAdapter<SignInType>() {

    @FromJson
    override fun fromJson(reader: JsonReader): SignInType? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        else -> SignInType.from(reader.nextString())
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: SignInType?) {
        writer.value(value?.name)
    }
}
