/*
 * Parcelable result of a bank link check: a linked flag plus an optional account list, encoded as
 * ints followed by each BankAccount's own fields, which createFromParcel must consume in the same
 * sequence.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class BankInitLinkStatus (
    val isLinked:Boolean,
    val bankAccounts: List<BankAccount>? = null
) : Parcelable {

    // The list is written as a presence flag, then its size, then each account in place.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Boolean stored as an int, 1 or 0; reading treats any nonzero value as true.
        parcel.writeInt(if (isLinked) 1 else 0)
        val accounts = bankAccounts
        if (accounts == null) {
            parcel.writeInt(0)
            // Returning here writes no size, so null and an empty list stay distinct: null gives
            // 0, an empty list gives 1 then 0.
            return
        }
        parcel.writeInt(1)
        // Example: linked with two accounts writes 1, 1, 2, then twelve strings.
        parcel.writeInt(accounts.size)
        for (account in accounts) {
            account.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BankInitLinkStatus> {
        override fun createFromParcel(parcel: Parcel): BankInitLinkStatus {
            val isLinked = parcel.readInt() != 0
            val accounts: ArrayList<BankAccount>?
            if (parcel.readInt() == 0) {
                accounts = null
            } else {
                val count = parcel.readInt()
                accounts = ArrayList(count)
                repeat(count) {
                    // Accounts carry no length prefix, so this relies on BankAccount reading
                    // exactly the six strings it wrote.
                    accounts.add(BankAccount.CREATOR.createFromParcel(parcel))
                }
            }
            return BankInitLinkStatus(isLinked, accounts)
        }

        override fun newArray(size: Int): Array<BankInitLinkStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankInitLinkStatus> = Creator()
    }

}
