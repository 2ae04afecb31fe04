/*
 * Parcelable bank account whose six properties are all nullable strings, with only id required at
 * construction; writeToParcel and the nested Creator behind CREATOR agree on one positional field
 * order.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class BankAccount (
    val id: String?,
    val bankId: String? = null,
    val bankBic: String? = null,
    val iban: String? = null,
    val name: String? = null,
    val type: String? = null,
): Parcelable {

    /**
     * A null property is written as a null string and read back as null, so an account with only
     * id set round-trips with the other five still null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(id)
            writeString(bankId)
            writeString(bankBic)
            writeString(iban)
            writeString(name)
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BankAccount> {
        override fun createFromParcel(parcel: Parcel): BankAccount {
            // Reads run positionally as id, bankId, bankBic, iban, name, type, and no !! is needed
            // since every parameter accepts null.
            return BankAccount(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BankAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccount> = Creator()
    }
}
