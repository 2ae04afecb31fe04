/*
 * Bundles the app's payment choices (banks, payment methods, cards, bank accounts, the active
 * payment and bank countries) into one Parcelable. Each list is written as its size followed by
 * each element's own parcel data. The active payment sits between bank accounts and bank countries
 * with no count. createFromParcel reads the same fields back in exactly that order, so both
 * methods must change together.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethods (
    val availableBanks : List<Bank>,
    val availablePaymentMethods : List<PaymentMethod>,
    val creditCards : List<CreditCard>,
    val bankAccounts: List<BankAccount>,
    val activePayment : ActivePayment,
    val bankCountries : List<CountryBank>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentMethods> {
        override fun createFromParcel(parcel: Parcel): PaymentMethods {
            val availableBanks : MutableList<Bank> = mutableListOf()
            // The count prefix tells the loop how many Bank records to read, and a count of 0
            // yields an empty list; for two banks and no payment methods the parcel begins 2,
            // bank, bank, 0.
            var size = parcel.readInt()
            var i = 0
            while (i != size) {
                availableBanks.add(Bank.CREATOR.createFromParcel(parcel))
                i++
            }
            val availablePaymentMethods : MutableList<PaymentMethod> = mutableListOf()
            size = parcel.readInt()
            i = 0
            while (i != size) {
                availablePaymentMethods.add(PaymentMethod.CREATOR.createFromParcel(parcel))
                i++
            }
            val creditCards : MutableList<CreditCard> = mutableListOf()
            size = parcel.readInt()
            i = 0
            while (i != size) {
                creditCards.add(CreditCard.CREATOR.createFromParcel(parcel))
                i++
            }
            val bankAccounts : MutableList<BankAccount> = mutableListOf()
            size = parcel.readInt()
            i = 0
            while (i != size) {
                bankAccounts.add(BankAccount.CREATOR.createFromParcel(parcel))
                i++
            }
            // Read as a single object with no size prefix, matching the unprefixed write in
            // writeToParcel.
            val activePayment = ActivePayment.CREATOR.createFromParcel(parcel)
            val bankCountries : MutableList<CountryBank> = mutableListOf()
            size = parcel.readInt()
            i = 0
            while (i != size) {
                // Country entries come back through the creator kotlinx.parcelize generates for
                // CountryBank, while writeToParcel calls each entry's writeToParcel directly.
                bankCountries.add(kotlinx.parcelize.parcelableCreator<CountryBank>().createFromParcel(parcel))
                i++
            }
            return PaymentMethods(availableBanks,availablePaymentMethods,creditCards,bankAccounts,activePayment,bankCountries)
        }
        override fun newArray(size: Int): Array<PaymentMethods?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The same flags value goes to every nested writer, in the order createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(availableBanks.size)
        availableBanks.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(availablePaymentMethods.size)
        availablePaymentMethods.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(creditCards.size)
        creditCards.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(bankAccounts.size)
        bankAccounts.forEach {
            it.writeToParcel(parcel,flags)
        }
        activePayment.writeToParcel(parcel,flags)
        parcel.writeInt(bankCountries.size)
        bankCountries.forEach {
            it.writeToParcel(parcel,flags)
        }
    }
}
