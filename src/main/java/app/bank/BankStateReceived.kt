/*
 * Holds a redirect URL with an optional country code and bank id.
 */
package app.bank

data class BankStateReceived(
    val redirectUrl: String,
    val countryCode: String?,
    val bankId: String?,
) : BankPaymentIntent
