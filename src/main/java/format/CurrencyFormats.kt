package format

import java.text.NumberFormat
import java.util.Currency

/**
 * Currency formatting as the pay-after-exit price lines call it: a currency number format with
 * [fractionDigits] decimals, and an amount in a given currency through it. The trailing String of
 * each is the compiled null check's message, unused.
 */
object CurrencyFormats {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun currencyFormat(fractionDigits: Int, message: String): NumberFormat =
        NumberFormat.getCurrencyInstance().apply {
            minimumFractionDigits = fractionDigits
            maximumFractionDigits = fractionDigits
        }

    /** [amount] in the currency [currencyCode] (ISO 4217, e.g. "EUR"): 12.5 EUR gives "€12.50" in an English locale. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun formatAmount(currencyCode: String, format: NumberFormat, amount: Double, message: String): String {
        format.currency = Currency.getInstance(currencyCode)
        return format.format(amount)
    }
}
