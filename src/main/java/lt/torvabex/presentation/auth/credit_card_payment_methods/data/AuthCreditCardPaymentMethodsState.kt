/*
 * Holds a non-null list of credit cards and a flag for whether the selected payment method is a
 * credit card, and lets Android pass them in a Parcel. The Parcel constructor and writeToParcel
 * both handle the card count, then the cards, then the flag.
 */
package lt.torvabex.presentation.auth.credit_card_payment_methods.data

import android.os.Parcel
import android.os.Parcelable

import lt.torvabex.data.local.model.CreditCard

data class AuthCreditCardPaymentMethodsState constructor(
        val creditCards: List<CreditCard>,
        val isSelectedPaymentMethodCreditCard: Boolean
) : Parcelable {
    /**
     * The list is not nullable, so no null marker is read: the first int is the card count, then
     * that many cards.
     */
    constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { CreditCard.CREATOR.createFromParcel(parcel) },
            parcel.readInt() == 1
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(creditCards.size)
        for (card in creditCards) {
            card.writeToParcel(dest, flags)
        }
        // The flag goes after all the cards, and the reader treats only 1 as true.
        dest.writeInt(if (isSelectedPaymentMethodCreditCard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthCreditCardPaymentMethodsState> {
        override fun createFromParcel(parcel: Parcel): AuthCreditCardPaymentMethodsState {
            return AuthCreditCardPaymentMethodsState(parcel)
        }

        override fun newArray(size: Int): Array<AuthCreditCardPaymentMethodsState?> {
            return arrayOfNulls(size)
        }
    }
}
