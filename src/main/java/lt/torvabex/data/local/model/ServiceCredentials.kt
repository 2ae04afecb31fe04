/*
 * Holds the identifiers of a service or ticket asset and carries them between Android components
 * in a Parcel. Each construction derives compositeId from the type, the id and the tenant.
 * writeToParcel and createFromParcel must handle the fields in the same order.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.type.AssetType

data class ServiceCredentials(
    val serviceType: AssetType? = AssetType.SERVICE,
    val serviceId: Int? = null,
    val ticketId: String? = null,
    val taxesId: String? = null,
    val tenantId: String?,
    var transactionId: String? = null,
    var compositeId: String? = null,
) : Parcelable {

    /**
     * This runs on every construction, unparcelling included, so any compositeId passed in is
     * replaced. For example, SERVICE with serviceId 5 and a null tenantId gives "SERVICE_5_", and
     * a null id is written as "null".
     */
    init {
        // Composite key: type name, then ticket id for tickets or service id otherwise, then tenant id
        compositeId = if (serviceType == AssetType.TICKET) (serviceType?.name ?: "") + "_" + "$ticketId" + "_" + (tenantId ?: "")
        else (serviceType?.name ?: "") + "_" + "$serviceId" + "_" + (tenantId ?: "")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A 0 marks null; otherwise a 1 comes before the value, here the enum name that
        // createFromParcel restores with valueOf.
        if (serviceType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(serviceType.name)
        }

        if (serviceId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(serviceId)
        }
        dest.writeString(ticketId)
        dest.writeString(taxesId)
        dest.writeString(tenantId)
        dest.writeString(transactionId)
        dest.writeString(compositeId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServiceCredentials> {
        override fun createFromParcel(parcel: Parcel): ServiceCredentials {
            // Arguments are evaluated in order, so each read takes the value written at the
            // matching step.
            return ServiceCredentials(
                serviceType = if (parcel.readInt() == 0) null else AssetType.valueOf(parcel.readString()!!),
                serviceId = if (parcel.readInt() == 0) null else parcel.readInt(),
                ticketId = parcel.readString(),
                taxesId = parcel.readString(),
                tenantId = parcel.readString(),
                transactionId = parcel.readString(),
                compositeId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ServiceCredentials?> = arrayOfNulls(size)
    }
}
