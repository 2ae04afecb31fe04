/*
 * Describes a vehicle that can be parsed from JSON and passed through Android Parcels.
 * writeToParcel and CREATOR must keep the same field order. Each nullable non-string field is
 * preceded by a 0/1 presence marker, and the citizen cards are written inline through
 * CitizenCard's own parcel methods.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import lt.torvabex.data.local.type.VehicleType

/**
 * Moshi reads the JSON key vehicleTypeCode into vehicleType.
 */
data class ActiveVehicle(
    var id: String,
    val vehicleTypeId: String,
    @Json(name = "vehicleTypeCode") val vehicleType: VehicleType? = null,
    val licencePlate: String?,
    val isActive: Boolean? = null,
    val citizenCardDetails: List<CitizenCard>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveVehicle> = object : Parcelable.Creator<ActiveVehicle> {
            override fun createFromParcel(source: Parcel): ActiveVehicle {
                // Reads must mirror writeToParcel step for step, because each readInt marker
                // decides whether the next value exists. One misplaced read shifts every later
                // field.
                return ActiveVehicle(
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else VehicleType.valueOf(source.readString()!!),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else {
                        // The card count is followed by the cards themselves, without per-item markers
                        val size = source.readInt()
                        val cards = ArrayList<CitizenCard>(size)
                        repeat(size) {
                            cards.add(CitizenCard.CREATOR.createFromParcel(source))
                        }
                        cards
                    }
                )
            }

            override fun newArray(size: Int): Array<ActiveVehicle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * licencePlate gets no marker because writeString accepts null and readString returns it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(vehicleTypeId)
        if (vehicleType == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(vehicleType.name)
        }
        dest.writeString(licencePlate)
        // A Boolean? takes one or two ints: null is written as 0, false as 1,0 and true as 1,1.
        if (isActive == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isActive) 1 else 0)
        }
        if (citizenCardDetails == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The list is written as its size followed by each card in order, so two cards give
            // 1,2,card,card. Reading depends on CitizenCard.CREATOR consuming exactly what the
            // card's writeToParcel wrote.
            dest.writeInt(citizenCardDetails.size)
            for (card in citizenCardDetails) {
                card.writeToParcel(dest, flags)
            }
        }
    }
}
