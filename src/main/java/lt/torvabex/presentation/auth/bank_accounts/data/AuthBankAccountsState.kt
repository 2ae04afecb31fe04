/*
 * Holds the chosen bank account ID, the list of bank accounts and a flag for whether the bank link
 * status is being checked, and lets Android pass them in a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, and that order differs from
 * the constructor's.
 */
package lt.torvabex.presentation.auth.bank_accounts.data

import android.os.Parcel
import android.os.Parcelable

import lt.torvabex.data.local.model.BankAccount

data class AuthBankAccountsState constructor(
        val selectedBankAccountId: String?,
        val bankAccounts: List<BankAccount>?,
        val checkingBankLinkStatus: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list is written as 0; otherwise 1, the size and then each item
        if (bankAccounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bankAccounts.size)
            for (bankAccount in bankAccounts) {
                bankAccount.writeToParcel(dest, flags)
            }
        }
        // The Boolean is stored as an int, and createFromParcel treats only 1 as true.
        dest.writeInt(if (checkingBankLinkStatus) 1 else 0)
        // The ID is written last even though it is the constructor's first parameter.
        dest.writeString(selectedBankAccountId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual factor of 31, and null counts as 0. For example, with
        // null accounts, true and a null ID, the result is (0 * 31 + 1231) * 31 + 0 = 38161.
        val result = ((bankAccounts?.hashCode() ?: 0) * 31 + checkingBankLinkStatus.hashCode()) * 31
        return result + (selectedBankAccountId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Lists the fields in parcel order, not in constructor order.
        return "AuthBankAccountsState(bankAccounts=" + bankAccounts + ", checkingBankLinkStatus=" +
                checkingBankLinkStatus + ", selectedBankAccountId=" + selectedBankAccountId + ")"
    }

    companion object CREATOR : Parcelable.Creator<AuthBankAccountsState> {
        override fun createFromParcel(parcel: Parcel): AuthBankAccountsState {
            // Read in the order written: bankAccounts, checkingBankLinkStatus, selectedBankAccountId
            val bankAccounts = if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { BankAccount.CREATOR.createFromParcel(parcel) }
            // Only 1 counts as true, to match the 1/0 written by writeToParcel.
            val checkingBankLinkStatus = parcel.readInt() == 1
            // Kotlin evaluates arguments after the reads above, so readString runs last and
            // matches the ID that was written last.
            return AuthBankAccountsState(parcel.readString(), bankAccounts, checkingBankLinkStatus)
        }

        override fun newArray(size: Int): Array<AuthBankAccountsState?> {
            return arrayOfNulls(size)
        }
    }
}
