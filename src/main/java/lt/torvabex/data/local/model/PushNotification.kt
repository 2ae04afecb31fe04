/*
 * Carries the optional data of one push notification, from payment details and amounts to asset,
 * credentials and message text, and passes it across process or component boundaries as a
 * Parcelable. writeToParcel writes every property in declaration order. CREATOR.createFromParcel
 * reads them back in that same order into the positional constructor, so the write sequence, the
 * read sequence and the constructor's parameter order must change together. Nullable numbers,
 * enums and nested parcelables are guarded by an int flag, while strings are written bare.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.PushNotificationType

/**
 * Every property defaults to null, so callers can set any subset by name.
 */
data class PushNotification (

    val type: PushNotificationType? = null,
    val providerPaymentId: String? = null,
    val transactionId: String? = null,
    val paymentUrl: String? = null,
    val paymentResponse: PayResponse? = null,

    val paymentMethod: PaymentMethodType? = null,
    val bankId: String? = null,

    val amount: Long? = null,
    val currencyCode: String? = null,

    val assetId: Int? = null,
    val assetType: AssetType? = null,
    val tenantId: String? = null,
    val totalPricePaid: Long? = null,

    val serviceCredentials: ServiceCredentials? = null,

    val numberPlate: String? = null,
    val reason: String? = null,
    val errorCode: String? = null,
    val body: String? = null,
    val inAppMessageId: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and nothing follows. Flag 1 is followed by the enum constant's name,
        // which the reader turns back into the constant with valueOf; valueOf throws for a name
        // the enum lacks.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        // Strings need no flag because writeString accepts null and readString returns it.
        parcel.writeString(providerPaymentId)
        parcel.writeString(transactionId)
        parcel.writeString(paymentUrl)
        if (paymentResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline here, so PayResponse.CREATOR must
            // consume exactly those fields before the next read.
            paymentResponse.writeToParcel(parcel, flags)
        }
        if (paymentMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(paymentMethod.name)
        }
        parcel.writeString(bankId)
        // For example, an amount of 500 writes 1 and then the long 500, while a null amount writes
        // only 0 and the reader skips readLong.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        parcel.writeString(currencyCode)
        if (assetId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assetId)
        }
        if (assetType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(assetType.name)
        }
        parcel.writeString(tenantId)
        if (totalPricePaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalPricePaid)
        }
        if (serviceCredentials == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            serviceCredentials.writeToParcel(parcel, flags)
        }
        parcel.writeString(numberPlate)
        parcel.writeString(reason)
        parcel.writeString(errorCode)
        parcel.writeString(body)
        parcel.writeString(inAppMessageId)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PushNotification> {
        override fun createFromParcel(parcel: Parcel): PushNotification {
            return PushNotification(
                if (parcel.readInt() == 0) null else PushNotificationType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PayResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PaymentMethodType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else AssetType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else ServiceCredentials.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Creator contract requires.
         */
        override fun newArray(size: Int): Array<PushNotification?> {
            return arrayOfNulls(size)
        }
    }

}
