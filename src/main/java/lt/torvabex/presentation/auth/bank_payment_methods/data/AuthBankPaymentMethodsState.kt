/*
 * Holds the bank and payment-method data for one screen (country, several lists, two active
 * payments, a bank link state and a bank ID) and lets Android pass it in a Parcel. The Parcel
 * constructor reads fields in the order writeToParcel writes them, and CREATOR sends reads through
 * that constructor. Lists and single nullable objects use an int marker before their data, so a
 * null value takes one int.
 */
package lt.torvabex.presentation.auth.bank_payment_methods.data

import android.os.Parcel
import android.os.Parcelable

import lt.torvabex.data.local.model.ActivePayment
import lt.torvabex.data.local.model.Bank
import lt.torvabex.data.local.model.BankAccount
import lt.torvabex.data.local.model.BankInitLinkState
import lt.torvabex.data.local.model.CountryBank
import lt.torvabex.data.local.model.PaymentMethod

/**
 * Every field is nullable, so each one carries a marker or a nullable string in the parcel.
 */
data class AuthBankPaymentMethodsState(
        val countryCode: String?,
        val banks: List<Bank>?,
        val availableBanks: List<Bank>?,
        val paymentMethods: List<PaymentMethod>?,
        val bankCountries: List<CountryBank>?,
        val bankAccounts: List<BankAccount>?,
        val remoteSelectedActivePayment: ActivePayment?,
        val activePayment: ActivePayment?,
        val activeBankInitLink: BankInitLinkState?,
        val activeBankId: String?
) : Parcelable {
    // A null list is read as 0; otherwise 1, the size and then each item
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Bank.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Bank.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { PaymentMethod.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { kotlinx.parcelize.parcelableCreator<CountryBank>().createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { BankAccount.CREATOR.createFromParcel(parcel) },
            parcel.run { if (readInt() != 0) ActivePayment.CREATOR.createFromParcel(this) else null },
            parcel.run { if (readInt() != 0) ActivePayment.CREATOR.createFromParcel(this) else null },
            parcel.run { if (readInt() != 0) BankInitLinkState.CREATOR.createFromParcel(this) else null },
            parcel.readString()
    )

    /**
     * The field order here must match the argument order in the Parcel constructor, or later
     * fields will read the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so countryCode needs no marker.
        dest.writeString(countryCode)
        // List layout: 0 for null; otherwise 1, the size, then each item. An empty list writes 1
        // and 0.
        if (banks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(banks.size)
            for (bank in banks) {
                bank.writeToParcel(dest, flags)
            }
        }
        // availableBanks uses the same Bank layout as banks, in its own position right after it.
        if (availableBanks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availableBanks.size)
            for (bank in availableBanks) {
                bank.writeToParcel(dest, flags)
            }
        }
        // Payment methods are read back with PaymentMethod.CREATOR.
        if (paymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentMethods.size)
            for (paymentMethod in paymentMethods) {
                paymentMethod.writeToParcel(dest, flags)
            }
        }
        // Items are written with writeToParcel, but the constructor reads them with the
        // parcelize-generated creator for CountryBank.
        if (bankCountries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bankCountries.size)
            for (countryBank in bankCountries) {
                countryBank.writeToParcel(dest, flags)
            }
        }
        // Bank accounts use the same list layout, read back with BankAccount.CREATOR.
        if (bankAccounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bankAccounts.size)
            for (bankAccount in bankAccounts) {
                bankAccount.writeToParcel(dest, flags)
            }
        }
        // A single object is written as 1 and then its data, or just 0 for null. The reader treats
        // any non-zero value as present.
        if (remoteSelectedActivePayment != null) {
            dest.writeInt(1)
            remoteSelectedActivePayment.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // activePayment follows remoteSelectedActivePayment in the parcel, and both use
        // ActivePayment.CREATOR when read.
        if (activePayment != null) {
            dest.writeInt(1)
            activePayment.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // The bank link state is read back with BankInitLinkState.CREATOR.
        if (activeBankInitLink != null) {
            dest.writeInt(1)
            activeBankInitLink.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // activeBankId is the last field, so the constructor's last readString takes it.
        dest.writeString(activeBankId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthBankPaymentMethodsState> {
        override fun createFromParcel(parcel: Parcel): AuthBankPaymentMethodsState {
            // All field decoding happens in the Parcel constructor.
            return AuthBankPaymentMethodsState(parcel)
        }

        override fun newArray(size: Int): Array<AuthBankPaymentMethodsState?> {
            return arrayOfNulls(size)
        }
    }
}
