package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PaymentStatusType
import lt.torvabex.data.local.type.TransactionType

/**
 * @property id         Service ID
 * @property assetType  Type of asset in service
 * @property startedAt  Asset's start date
 * @property stoppedAt  Asset's stopped date
 * @property reasonTranslationKey
 *             Translation key of the reason
 * @property displayZoneDetails
 *             Flag to display assigned zones or not
 * @property hidden     Flag to hide the asset
 * @property compositeId
 *             Always rebuilt from assetType, assetId and tenantId on construction
 */
data class ActiveService(
    val id: String,
    val type: TransactionType,
    val assetId: Int,
    val assetType: AssetType,
    val autoStopId: String?,
    val tenantId: String,
    val startedAt: Date,
    val expiresAt: Date? = null,
    val updatedAt: Date? = null,
    val stoppedAt: Date? = null,
    val kWhsConsumed: Double?,
    val chargingStoppedAt: Date?,
    val freePickupUntil: Date?,
    val reasonTranslationKey: String?,
    val outletName: String?,
    val numberPlate: String?,
    val externalParkingProvider: String?,
    val paymentStatus: PaymentStatusType,
    val displayZoneDetails: Boolean = false,
    val hidden: Boolean,
    val order: Int,
    val citizenCardId: String? = null,
    val citizenCardDiscountApplied: Boolean = false,
    var compositeId: String? = null,
) : Parcelable {

    /**
     * The key is the asset type's enum name, the asset id and the tenant id joined by underscores;
     * for assetId 42 and tenantId "t1" it becomes "<name>_42_t1". Because this runs on every
     * construction, copy() with a new assetId or tenantId also yields a matching key.
     */
    init {
        // The passed compositeId is replaced by one derived from the asset and tenant
        compositeId = "${assetType.name ?: ""}_${assetId}_${tenantId ?: ""}"
    }

    /**
     * Values are written in a fixed order with no field names, so createFromParcel must read them
     * in exactly this order. Reordering either side shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Enums travel by constant name and are rebuilt with valueOf, so renaming a constant makes
        // reading an older parcel throw IllegalArgumentException.
        parcel.writeString(type.name)
        parcel.writeInt(assetId)
        parcel.writeString(assetType.name)
        parcel.writeString(autoStopId)
        parcel.writeString(tenantId)
        // Dates go through Java serialization; a null date is written as null and read back as
        // null, so the nullable dates need no extra flag.
        parcel.writeSerializable(startedAt)
        parcel.writeSerializable(expiresAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(stoppedAt)
        // A nullable Double has no null form here, so a 1/0 presence flag comes first. Null writes
        // only 0; 3.5 writes 1 and then 3.5, and the reader reads the double only after a nonzero
        // flag.
        if (kWhsConsumed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(kWhsConsumed!!)
        }
        parcel.writeSerializable(chargingStoppedAt)
        parcel.writeSerializable(freePickupUntil)
        parcel.writeString(reasonTranslationKey)
        parcel.writeString(outletName)
        parcel.writeString(numberPlate)
        parcel.writeString(externalParkingProvider)
        parcel.writeString(paymentStatus.name)
        // Booleans are stored as 1 or 0 and read back as "not zero".
        parcel.writeInt(if (displayZoneDetails) 1 else 0)
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeInt(order)
        parcel.writeString(citizenCardId)
        parcel.writeInt(if (citizenCardDiscountApplied) 1 else 0)
        // The key is still written to keep the layout symmetric. On reading, init rebuilds it from
        // the other fields.
        parcel.writeString(compositeId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ActiveService> {
        /**
         * Non-null fields are read with !!, so a parcel holding null for id, type, assetType,
         * tenantId or paymentStatus throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ActiveService = ActiveService(
            id = parcel.readString()!!,
            type = TransactionType.valueOf(parcel.readString()!!),
            assetId = parcel.readInt(),
            assetType = AssetType.valueOf(parcel.readString()!!),
            autoStopId = parcel.readString(),
            tenantId = parcel.readString()!!,
            startedAt = parcel.readSerializable() as Date,
            expiresAt = parcel.readSerializable() as Date?,
            updatedAt = parcel.readSerializable() as Date?,
            stoppedAt = parcel.readSerializable() as Date?,
            kWhsConsumed = if (parcel.readInt() == 0) null else parcel.readDouble(),
            chargingStoppedAt = parcel.readSerializable() as Date?,
            freePickupUntil = parcel.readSerializable() as Date?,
            reasonTranslationKey = parcel.readString(),
            outletName = parcel.readString(),
            numberPlate = parcel.readString(),
            externalParkingProvider = parcel.readString(),
            paymentStatus = PaymentStatusType.valueOf(parcel.readString()!!),
            displayZoneDetails = parcel.readInt() != 0,
            hidden = parcel.readInt() != 0,
            order = parcel.readInt(),
            citizenCardId = parcel.readString(),
            citizenCardDiscountApplied = parcel.readInt() != 0,
            compositeId = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ActiveService>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveService> = Creator()
    }
}
