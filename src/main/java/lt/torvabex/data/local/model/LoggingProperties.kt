/*
 * Holds logging context (device id, optional correlation id, exception text, extra properties) and
 * flattens it into an Android Parcel by hand. Writing and reading must keep the same order: three
 * strings, then the nested additional properties.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class LoggingProperties(
    val deviceId: String?,
    val correlationId: String? = null,
    var exception: String? = null,
    var additionalProperties: LoggingAdditionalProperties = LoggingAdditionalProperties()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(correlationId)
        parcel.writeString(exception)
        // The nested object is written inline rather than with writeParcelable, so no class name
        // precedes it and createFromParcel reads it with the parcelize creator straight after the
        // third string.
        additionalProperties.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoggingProperties> {
        override fun createFromParcel(parcel: Parcel): LoggingProperties {
            return LoggingProperties(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                kotlinx.parcelize.parcelableCreator<LoggingAdditionalProperties>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LoggingProperties?> {
            return arrayOfNulls(size)
        }
    }
}
