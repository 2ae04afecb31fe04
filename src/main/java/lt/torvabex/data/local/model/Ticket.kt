/*
 * Ticket holds an asset's display, pricing, payment and timing data, and makes it Parcelable by
 * hand. writeToParcel writes the fields in constructor order and Creator.createFromParcel reads
 * them back in the same order, so the two must always be changed together. Optional ints, enum
 * lists, nested parcelable lists and the time configuration are each preceded by a 1/0 presence
 * flag, with lists also carrying their size. compositeId is derived in init from assetType, id and
 * tenantId.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PaymentMethodType

data class Ticket(
    val id: String?,
    val assetId: Int?,
    val name: String,
    val ticketType: AssetType,
    val tenantId: String,
    val paymentMethods: List<String>?,
    val paymentMethodsWithApplicationFee: List<String>?,
    val paymentMethodsWithApplicationFeeEnum: List<PaymentMethodType>?,
    val instructions: String?,
    val description: String?,
    val priceText: String?,
    val descriptionItems: List<TextIconData>?,
    val pricesPerVehicle: List<VehiclePriceInfo>?,
    val priceTitle: String?,
    val defaultPrice: Long,
    val applicationFee: Long,
    val applyVat: Boolean,
    val timeConfiguration: TimeConfiguration?,
    val color: String?,
    val icon: String?,
    val priority: Int,
    val currencyCode: String? = null,
    val assetType: AssetType = AssetType.TICKET,
    var compositeId: String? = null,
    var colorOverride: String? = null,
) : Parcelable {
    /**
     * For assetType TICKET, id "42" and tenantId "t1" this gives "TICKET_42_t1"; a null id gives
     * "TICKET_null_t1" because toString on null yields "null".
     */
    init {
        // The composite id is always rebuilt from asset type, id and tenant, whatever was passed in
        compositeId = "${assetType.name}_${id.toString()}_$tenantId"
    }

    class Creator : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            // Arguments are read positionally, so each read has to match the write at the same
            // position in writeToParcel, or every later field is misread.
            return Ticket(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()!!,
                AssetType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readInt().let {
                    // A nonzero flag means the list was present; the size comes next, then that
                    // many enum names, and valueOf throws on a name the enum does not contain.
                    if (it != 0) {
                        val size = parcel.readInt()
                        MutableList<PaymentMethodType>(size, {
                            PaymentMethodType.valueOf(
                                parcel.readString()!!
                            )
                        })
                    } else {
                        null
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it != 0) {
                        val size = parcel.readInt()
                        // Each nested element consumes its own fields from the parcel in sequence,
                        // so the elements must be read in the order they were written.
                        MutableList<TextIconData>(size, { TextIconData.CREATOR.createFromParcel(parcel) })
                    } else {
                        null
                    }
                },
                parcel.readInt().let {
                    if (it != 0) {
                        val size = parcel.readInt()
                        MutableList<VehiclePriceInfo>(size, { VehiclePriceInfo.CREATOR.createFromParcel(parcel) })
                    } else {
                        null
                    }
                },
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) {
                    TimeConfiguration.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                AssetType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Ticket> = Creator()
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        // The presence flag comes first: assetId 7 writes 1 then 7, while null writes only 0,
        // matching the conditional second read in createFromParcel.
        dest.writeInt(assetId?.let { 1 } ?: 0)
        assetId?.let { dest.writeInt(it) }
        dest.writeString(name)
        dest.writeString(ticketType.name)
        dest.writeString(tenantId)
        // writeStringList records a null list itself, and createStringArrayList restores it as
        // null, so no separate flag is needed here.
        dest.writeStringList(paymentMethods)
        dest.writeStringList(paymentMethodsWithApplicationFee)
        dest.writeInt(paymentMethodsWithApplicationFeeEnum?.let { 1 } ?: 0)
        // The size is written before the elements so the reader knows how many entries to build.
        paymentMethodsWithApplicationFeeEnum?.let { dest.writeInt(it.size) }
        paymentMethodsWithApplicationFeeEnum?.forEach { e ->
            dest.writeString(
                e.name
            )
        }
        dest.writeString(instructions)
        dest.writeString(description)
        dest.writeString(priceText)
        dest.writeInt(descriptionItems?.let { 1 } ?: 0)
        descriptionItems?.let { dest.writeInt(it.size) }
        descriptionItems?.forEach { e -> e.writeToParcel(dest, flags) }
        dest.writeInt(pricesPerVehicle?.let { 1 } ?: 0)
        pricesPerVehicle?.let { dest.writeInt(it.size) }
        pricesPerVehicle?.forEach { e -> e.writeToParcel(dest, flags) }
        dest.writeString(priceTitle)
        dest.writeLong(defaultPrice)
        dest.writeLong(applicationFee)
        // The boolean is stored as 1 or 0 and read back as a nonzero test.
        dest.writeInt(if (applyVat) 1 else 0)
        dest.writeInt(timeConfiguration?.let { 1 } ?: 0)
        timeConfiguration?.writeToParcel(dest, flags)
        dest.writeString(color)
        dest.writeString(icon)
        dest.writeInt(priority)
        dest.writeString(currencyCode)
        dest.writeString(assetType.name)
        dest.writeString(compositeId)
        dest.writeString(colorOverride)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
