/*
 * Parcels a payment history row by sending every field through Parcel.writeValue. Each value
 * carries its own type tag, so nullable numbers, lists, dates and enums can share one write loop.
 * createFromParcel reads the values back one at a time and casts each to its constructor
 * parameter. The whole scheme therefore depends on the write list and the read list having the
 * same order and length.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PaymentStatusType

/** One paid or unpaid transaction of the payment history (payments/history/...). */
data class PaymentHistoryItem(
    val transactionId: String? = null,
    val licencePlate: String? = null,
    val assetId: Int = 0,
    val assetName: String? = null,
    val assetType: AssetType? = null,
    val city: String? = null,
    val color: String? = null,
    val startedAt: Date? = null,
    val completedAt: Date? = null,
    val expirationAt: Date? = null,
    val startedAtLocal: String? = null,
    val completedAtLocal: String? = null,
    val expirationAtLocal: String? = null,
    val kWhsConsumed: Double? = null,
    val electricityConsumedPrice: Long? = null,
    val overtimePrice: Long? = null,
    val servicePrice: Long? = null,
    val applicationFee: Long? = null,
    val administrationFee: Long? = null,
    val discount: Long? = null,
    val userPaid: Long? = null,
    val totalPricePaid: Long? = null,
    val totalPrice: Long? = null,
    val additionalFee: Long? = null,
    val paymentMethods: List<String>? = null,
    val totalPriceUnpaid: Long? = null,
    val currencyCode: String? = null,
    val notes: List<String>? = null,
    val lastPaymentFailReason: String? = null,
    val canExportReceipt: Boolean? = null,
    val transactionCode: String? = null,
    val priceHidden: Boolean = false,
    val status: PaymentStatusType? = null,
    val citizenCardApplied: Boolean? = null,
    val citizenCardTitle: String? = null,
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /** Each field in declaration order through writeValue (enums and dates as Serializable). */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue writes a tag for each value. Dates and the two enums travel as Serializable,
        // the string lists through writeList, and assetId and priceHidden as a non-null Int and
        // Boolean.
        listOf<Any?>(
            transactionId, licencePlate, assetId, assetName, assetType, city, color, startedAt,
            completedAt, expirationAt, startedAtLocal, completedAtLocal, expirationAtLocal,
            kWhsConsumed, electricityConsumedPrice, overtimePrice, servicePrice, applicationFee,
            administrationFee, discount, userPaid, totalPricePaid, totalPrice, additionalFee,
            paymentMethods, totalPriceUnpaid, currencyCode, notes, lastPaymentFailReason,
            canExportReceipt, transactionCode, priceHidden, status, citizenCardApplied,
            citizenCardTitle,
        ).forEach(parcel::writeValue)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentHistoryItem> {
            // The List<String>? casts check only that the value is a list; its elements are not
            // checked.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PaymentHistoryItem {
                // Each call to next consumes the next tagged value. The class loader is used when
                // a Serializable such as AssetType or a Date is read back.
                val next = { parcel.readValue(PaymentHistoryItem::class.java.classLoader) }
                // Arguments are positional and must follow the write list. A field missing on one
                // side shifts every later cast. For example, a String read where assetId's Int is
                // expected throws ClassCastException. If two neighbouring Long fields, such as
                // discount and userPaid, are swapped in only one list, the casts still pass but
                // the amounts silently trade places.
                return PaymentHistoryItem(
                    next() as String?,
                    next() as String?,
                    next() as Int,
                    next() as String?,
                    next() as AssetType?,
                    next() as String?,
                    next() as String?,
                    next() as Date?,
                    next() as Date?,
                    next() as Date?,
                    next() as String?,
                    next() as String?,
                    next() as String?,
                    next() as Double?,
                    next() as Long?,
                    next() as Long?,
                    next() as Long?,
                    next() as Long?,
                    next() as Long?,
                    next() as Long?,
                    next() as Long?,
                    next() as Long?,
                    next() as Long?,
                    next() as Long?,
                    next() as List<String>?,
                    next() as Long?,
                    next() as String?,
                    next() as List<String>?,
                    next() as String?,
                    next() as Boolean?,
                    next() as String?,
                    next() as Boolean,
                    next() as PaymentStatusType?,
                    next() as Boolean?,
                    next() as String?,
                )
            }

            // Creates the empty array that Parcel fills when it reads a list of these items.
            override fun newArray(size: Int): Array<PaymentHistoryItem?> = arrayOfNulls(size)
        }
    }
}
