/*
 * Holds display and timing helpers: straight-line distance between two map points in kilometres, a
 * builder that turns saved cards or bank accounts into selectable list rows, and a coroutine
 * launcher that runs an action once or repeatedly on the main thread. buildPaymentItems only reads
 * its inputs. Row clicks and deletes go back through the optional callbacks, and a row is selected
 * by matching its id with the active payment's id.
 */
@file:JvmName("PaymentUtils")

package app.nav.util

import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lt.torvabex.R
import lt.torvabex.data.local.model.ActivePayment
import lt.torvabex.data.local.model.Bank
import lt.torvabex.data.local.model.BankAccount
import lt.torvabex.data.local.model.CreditCard
import lt.torvabex.presentation.base.components.checkbox.model.ButtonGroupItemModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxTitleWithRadioButtonData
import java.util.Date

fun Point.distanceBetween(destinationPoint: Point): Double {
    // Location needs a provider name; only the coordinates matter for distanceTo, so an empty name
    // is passed.
    val loc1 = android.location.Location("").apply {
        latitude = this@distanceBetween.latitude()
        longitude = this@distanceBetween.longitude()
    }
    val loc2 = android.location.Location("").apply {
        latitude = destinationPoint.latitude()
        longitude = destinationPoint.longitude()
    }
    // distanceTo returns metres as a Float, so 1500 m becomes 1.5 km; a zero or negative distance
    // returns 0.0.
    val distanceInMeters = loc1.distanceTo(loc2)
    return if (distanceInMeters > 0) (distanceInMeters / 1000).toDouble() else 0.0
}

fun buildPaymentItems(
    creditCards: List<CreditCard>? = null,
    bankAccounts: List<BankAccount>? = null,
    banks: List<Bank>? = null,

    creditCardError: String?,

    onBankAccountClicked: ((BankAccount) -> Unit)? = null,
    onCreditCardClicked: ((CreditCard) -> Unit)? = null,

    onBankAccountRemoveClicked: ((BankAccount) -> Unit)? = null,
    onCreditCardRemoveClicked: ((CreditCard) -> Unit)? = null,

    activePayment: ActivePayment?
): CheckboxTitleWithRadioButtonData {
    // Credit cards take precedence. When both lists are given, bank accounts are ignored; when
    // neither is given, the list is empty. creditCardError is the empty-list text in every branch.
    return when {
        creditCards != null -> CheckboxTitleWithRadioButtonData(
            creditCards.map { creditCard ->
                val newDate =
                    creditCard.expirationMonth?.let { month ->
                        creditCard.expirationYear?.let {
                            "$month/$it"
                        }
                    } ?: ""
                // The type is matched case-insensitively; any type other than VISA, including an
                // unknown one, gets the Mastercard icon.
                val imageId =
                    if (creditCard.type.equals("VISA", true)) R.drawable.ic_visa else R.drawable.ic_mastercard
                val id = creditCard.id
                // With no active payment, activePayment?.id is null, so a row is selected only if
                // its own id is null too.
                val isSelected = id == activePayment?.id
                // A card with no expiration timestamp counts as valid; one that ended before now
                // is marked as an error row.
                val isExpired = creditCard.expirationTimestamp?.before(Date()) ?: false
                // takeLast keeps the whole number when it has fewer than four characters.
                ButtonGroupItemModel(
                    title = "•••• " + creditCard.number.takeLast(4),
                    textEnd = newDate,
                    icon = imageId,
                    onClick = {
                        onCreditCardClicked?.invoke(creditCard)
                    },
                    onDelete = {
                        onCreditCardRemoveClicked?.invoke(creditCard)
                    },
                    isSelected = isSelected,
                    isError = isExpired
                )
            },
            emptyItemsListText = creditCardError ?: "",
            addButton = true,
            addDivider = false
        )
        bankAccounts != null -> CheckboxTitleWithRadioButtonData(
            bankAccounts.map { bankAccount ->
                val bankName = banks?.find { it.id == bankAccount.bankId }?.name
                // The title is "bank - account name", just the account name when the bank is
                // unknown, or just the bank name when the account has no name.
                val title = bankAccount.name?.let {
                    if (bankName != null) "$bankName - $it" else it
                } ?: bankName
                // The masked IBAN keeps the first and last four characters; a missing IBAN gives
                // an empty title.
                val newValue =
                    bankAccount.iban?.let {
                        "${it.take(4)} •••• •••• •••• ${it.takeLast(4)}"
                    } ?: ""
                val id = bankAccount.id
                val isSelected = id == activePayment?.id
                // Bank rows use the masked IBAN as the title and the bank and account name as the
                // subtitle, with no icon, and are never marked as errors.
                ButtonGroupItemModel(
                    title = newValue,
                    subTitle = title,
                    onClick = {
                        onBankAccountClicked?.invoke(bankAccount)
                    },
                    onDelete = {
                        onBankAccountRemoveClicked?.invoke(bankAccount)
                    },
                    isSelected = isSelected,
                    isError = false
                )
            },
            emptyItemsListText = creditCardError ?: "",
            addButton = true,
            addDivider = false
        )
        else -> CheckboxTitleWithRadioButtonData(
            listOf(),
            emptyItemsListText = creditCardError ?: "",
            addButton = true,
            addDivider = false
        )
    }

}

/**
 * Returns the launched Job. Without an interval the action runs once after the delay. With an
 * interval the loop never ends on its own and stops only when the Job or scope is cancelled, at
 * one of the delay calls.
 */
fun CoroutineScope.launchInScope(
    delayMilliSeconds: Long,
    intervalMilliSeconds: Long? = null,
    action: () -> Unit
) =
    launch(Dispatchers.Main) {
        delay(delayMilliSeconds)
        // The let block never finishes normally, so the elvis branch runs only when no interval is
        // given.
        intervalMilliSeconds?.let { interval ->
            while (true) {
                action.invoke()
                // The wait starts after the action returns, so the real period is the interval
                // plus the action's run time: a 1000 ms delay with a 500 ms interval runs it at
                // about 1 s, 1.5 s, 2 s and so on.
                delay(interval)
            }
        } ?: action()
    }
