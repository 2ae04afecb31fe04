/*
 * Payment methods with their o_2 names, two string lookups and an icon mapping. from() matches the
 * constant name, fromRaw() turns the o_2 name text into a constant name and then calls from(), and
 * the icon extension gives each method a drawable.
 */
package lt.torvabex.data.local.type

import lt.torvabex.R
import u8.o_2

enum class PaymentMethodType {
    @o_2(name = "BankAccount")
    BANK,
    @o_2(name = "CreditCard")
    CARD,
    @o_2(name = "Agreement")
    AGREEMENT,
    @o_2(name = "GsmOperator")
    GSM,
    @o_2(name = "Blik")
    BLIK,
    @o_2(name = "GooglePay")
    GPAY,
    UNKNOWN;

    companion object {
        /**
         * Compares against the constant name, so "CARD" gives CARD, but "CreditCard" or null gives
         * UNKNOWN.
         */
        fun from(findValue: String?): PaymentMethodType =
            PaymentMethodType.entries.find { it.name == findValue } ?: PaymentMethodType.UNKNOWN

        /**
         * Translates each raw name into the constant name before calling from(), so "CreditCard"
         * becomes "CARD" and then CARD, while null or any other text becomes UNKNOWN; a new
         * constant needs its own branch here as well.
         */
        fun fromRaw(findValue: String?): PaymentMethodType {
            return when(findValue) {
                "Agreement" -> AGREEMENT.name
                "GooglePay" -> GPAY.name
                "Blik" -> BLIK.name
                "GsmOperator" -> GSM.name
                "BankAccount" -> BANK.name
                "CreditCard" -> CARD.name
                else -> PaymentMethodType.UNKNOWN.name
            }.let { from(it) }
        }

        /**
         * The when covers all seven constants with no else, so adding a constant stops compilation
         * until it gets an icon.
         */
        val PaymentMethodType.icon: Int get() = when(this) {
            BANK -> R.drawable.ic_bank
            CARD -> R.drawable.ic_card
            AGREEMENT -> R.drawable.ic_operator
            GSM -> R.drawable.ic_sim
            BLIK -> R.drawable.ic_blik
            GPAY -> R.drawable.ic_google
            UNKNOWN -> R.drawable.ic_payment
        }
    }
}
