/*
 * Parcelable state for the payment-methods step. It holds a country code, the offered methods,
 * saved cards and bank accounts, available banks, and two active-payment values, the remote
 * selection and a separate activePayment. Every field is nullable, so any of them may be absent.
 */
package lt.torvabex.presentation.auth.payment_methods.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lt.torvabex.data.local.model.ActivePayment
import lt.torvabex.data.local.model.Bank
import lt.torvabex.data.local.model.BankAccount
import lt.torvabex.data.local.model.CreditCard
import lt.torvabex.data.local.model.PaymentMethod

@Parcelize
data class AuthPaymentMethodsState(
    val countryCode: String?,
    val paymentMethods: List<PaymentMethod>?,
    val remoteSelectedActivePayment: ActivePayment?,
    val activePayment: ActivePayment?,
    val creditCards: List<CreditCard>?,
    val bankAccounts: List<BankAccount>?,
    val availableBanks: List<Bank>?,
) : Parcelable
