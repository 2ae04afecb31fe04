/*
 * Holds one service asset's display, pricing, session and location data, and flattens it into an
 * Android Parcel so it can be passed between components. writeToParcel writes the fields in a
 * fixed order, and the private Parcel constructor reads them back in that same order. Each
 * nullable non-string value is preceded by an int flag: 1 means present and 0 means absent.
 * Creator and the CREATOR field let the framework rebuild instances through that constructor. The
 * mutable distance and score are carried like the other fields.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.remote.dto.response.CitizenCardInformation

data class MinimalService(
    val id: Int,
    val serviceType: AssetType? = null,
    val countryCode: String = "",
    val tenantId: String = "",
    val code: String? = null,
    val name: String? = null,
    val activeServiceName: String? = null,
    val description: String? = null,
    val city: String? = null,
    val address: String? = null,
    val priceText: String? = null,
    val details: List<TextIconData>? = null,
    val compositeId: String? = null,
    val color: String? = null,
    val autoStopTimes: List<AutoStopTime>? = null,
    val price: Long? = null,
    val currencyCode: String? = null,
    val disableReservation: Boolean? = null,
    val startedAt: Date? = null,
    val stoppedAt: Date? = null,
    val kWhsConsumed: Double? = null,
    val citizenCardInformation: CitizenCardInformation? = null,

    val coordinates: Coordinates? = null,
    var distance: Double? = null,
    var score: Double? = null,
) : Parcelable
{
    // Arguments must follow the write order exactly, because a single read out of step shifts
    // every later value. The suppression covers the class-less readSerializable call, which newer
    // Android releases deprecate.
    @Suppress("DEPRECATION")
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { hasValue ->
            hasValue.takeIf { it != 0 }?.run {
                // Rebuilds the enum from its stored name; valueOf throws IllegalArgumentException
                // if the name matches no AssetType constant.
                AssetType.valueOf(parcel.readString()!!)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { hasValue ->
            if (hasValue != 0) {
                // After a present flag come the size and then that many records, for example 1, 2,
                // record, record. An empty list is written as 1, 0 and reads back as an empty
                // list, not null.
                var index = 0
                var size = parcel.readInt()
                val details = ArrayList<TextIconData>(size)
                while (index != size) {
                    details.add(TextIconData.CREATOR.createFromParcel(parcel))
                    ++index
                }
                details
            } else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { hasValue ->
            if (hasValue != 0) {
                // Uses the same flag, size and records layout as details, read through
                // AutoStopTime's CREATOR.
                var index = 0
                var size = parcel.readInt()
                val autoStopTimes = ArrayList<AutoStopTime>(size)
                while (index != size) {
                    autoStopTimes.add(AutoStopTime.CREATOR.createFromParcel(parcel))
                    ++index
                }
                autoStopTimes
            } else null
        },
        parcel.readInt().let { hasValue ->
            if (hasValue != 0) parcel.readLong() else null
        },
        parcel.readString(),
        parcel.readInt().let { hasValue ->
            if (hasValue != 0) parcel.readInt() != 0 else null
        },
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt().let { hasValue ->
            if (hasValue != 0) parcel.readDouble() else null
        },
        parcel.readInt().let { hasValue ->
            hasValue.takeIf { it != 0 }?.run {
                // Nested objects are read inline by their own CREATOR, so each must consume
                // exactly what its writeToParcel wrote.
                CitizenCardInformation.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let { hasValue ->
            hasValue.takeIf { it != 0 }?.run {
                Coordinates.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let { hasValue ->
            if (hasValue != 0) parcel.readDouble() else null
        },
        parcel.readInt().let { hasValue ->
            if (hasValue != 0) parcel.readDouble() else null
        },
    )

    // countryCode and tenantId are read back with !!, so they must stay non-null here. The other
    // strings rely on Parcel's own null handling and need no flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)

        // A present serviceType costs an int flag plus the enum's name string.
        serviceType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(countryCode)
        parcel.writeString(tenantId)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(activeServiceName)
        parcel.writeString(description)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeString(priceText)

        // Each detail writes itself in place, so the reader must call the matching
        // createFromParcel the same number of times.
        this.details?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (detail in it) {
                detail.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        parcel.writeString(compositeId)
        parcel.writeString(color)

        this.autoStopTimes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (autoStopTime in it) {
                autoStopTime.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        this.price?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(currencyCode)
        // Gives three states: absent (0), false (1, 0) and true (1, 1).
        disableReservation?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // Dates go through Java serialization, which records null itself, so no flag precedes
        // them.
        parcel.writeSerializable(startedAt)
        parcel.writeSerializable(stoppedAt)
        kWhsConsumed?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        citizenCardInformation?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        coordinates?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // distance and score are vars, so the reader gets whatever they hold at the moment of
        // writing.
        distance?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        score?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<MinimalService> {
        override fun createFromParcel(parcel: Parcel): MinimalService {
            return MinimalService(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MinimalService?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinimalService> = Creator()
    }
}
