/*
 * Holds one service session (ids, asset type, vehicle and place details, price text, start and
 * stop times, energy used, citizen-card discount) and carries it through an Android Parcel.
 * writeToParcel writes the fields in a fixed order and Creator.createFromParcel reads them back in
 * that same order, so both must change together.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import lt.torvabex.data.local.type.AssetType

data class PrideLioService(
    val id: String,
    val serviceId: Int,
    val serviceType: AssetType,
    val tenantId: String,
    val reasonTranslationKey: String?,
    val numberPlate: String?,
    var vehicleTypeId: String? = null,
    val name: String?,
    val city: String?,
    val color: String?,
    val priceText: String?,
    val startedAt: Date?,
    val stoppedAt: Date?,
    val kWhsConsumed: Double? = null,
    val citizenCardDiscountApplied: Boolean = false,
    val citizenCardTitle: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(serviceId)
        // The enum travels by name, and AssetType.valueOf throws on read if that name no longer
        // exists.
        dest.writeString(serviceType.name)
        dest.writeString(tenantId)
        dest.writeString(reasonTranslationKey)
        dest.writeString(numberPlate)
        dest.writeString(vehicleTypeId)
        dest.writeString(name)
        dest.writeString(city)
        dest.writeString(color)
        dest.writeString(priceText)
        dest.writeSerializable(startedAt)
        dest.writeSerializable(stoppedAt)
        // A nullable Double uses a presence flag: null writes only 0, while 12.5 writes 1 then
        // 12.5.
        if (kWhsConsumed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(kWhsConsumed)
        }
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (citizenCardDiscountApplied) 1 else 0)
        dest.writeString(citizenCardTitle)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PrideLioService> {
        /**
         * The !! reads match id, the type name and tenantId, which are non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): PrideLioService = PrideLioService(
            parcel.readString()!!,
            parcel.readInt(),
            AssetType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            (if (parcel.readInt() == 0) null else parcel.readDouble()),
            parcel.readInt() != 0,
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<PrideLioService?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrideLioService> = Creator()
    }
}
