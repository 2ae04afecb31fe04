/*
 * Renders the body of a card for a charging service in progress: a free-pickup countdown, the
 * total sum, the consumed kWh with its price, the expired-pickup details and the fees. The
 * remaining seconds and a timer text are saveable state, so they survive recreation. A coroutine
 * started for each freePickupUntil value hands both to ParkingTask, and each recomposition rereads
 * them to decide which sections appear. Prices arrive in cents and are turned into localized
 * currency strings by formatCurrency. A second overload takes a Composer and changed bits and
 * calls the first one.
 */
package app.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import colors.LocalAppColors
import com.google.android.gms.internal.measurement.b2
import app.util2.CommonUtils
import dividers.ServiceDivider
import java.text.NumberFormat
import java.util.Currency
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.TransactionPrices
import rows.InfoRow
import app.nav.util.AppUtils.translate
import app.nav.util.AppUtils.translateWithText
import typography.LocalAppTypography

/**
 * Card content for a charging service that is in progress.
 * */
object ActiveServiceCard {
    // Public constants
    const val CONTENT_SPACING = 8f

    /**
     * Shows the free pickup countdown, the total sum, the consumed kWh with its price and the fee details
     *
     * @param modifier Modifier
     * @param transactionPrices TransactionPrices
     * @param service Service model to display
     * @param onCopyAddress Callback handed to the countdown content
     * */
    @Composable
    fun showActiveServiceInfo(
        modifier: Modifier = Modifier,
        transactionPrices: TransactionPrices?,
        service: ActiveService?,
        onCopyAddress: () -> Unit
    ) {
        val context = LocalContext.current

        // Starts at 0, so until ParkingTask sets a value, the countdown stays hidden and the
        // expired section shows.
        val remainingSeconds = rememberSaveable { mutableLongStateOf(0L) }
        // Keying remember on the value rebuilds the derived text on each change; for example, 125
        // seconds formats as "02:05".
        val countdownText = remember(remainingSeconds.longValue) {
            derivedStateOf {
                val seconds = remainingSeconds.longValue
                "%02d:%02d".format(seconds / 60, seconds % 60)
            }
        }
        val timerTicks = rememberSaveable { mutableStateOf("") }

        val freePickupDatetime = service?.freePickupUntil
        // Changing freePickupUntil cancels the running task and starts a new one in this effect's
        // coroutine scope.
        LaunchedEffect(freePickupDatetime) {
            ParkingTask(service, timerTicks, remainingSeconds)(this)
        }

        Column(modifier = modifier) {
            // Together with the check further down, exactly one of the countdown and the expired
            // section shows for any whole-second value, because the two conditions are > 0 and <
            // 1.
            b2.j(remainingSeconds.longValue > 0L) {
                FreePickupCountdown(onCopyAddress, context, countdownText.value)
            }

            // A missing totalPrice or missing prices leave the value null rather than formatting
            // zero.
            val totalPriceText = transactionPrices?.totalPrice?.let { price ->
                formatCurrency(price, transactionPrices.currencyCode)
            }
            InfoRow(
                modifier = Modifier.padding(top = (CONTENT_SPACING * 2).dp),
                label = "chargingService_active_text_sum".translate(context),
                value = totalPriceText,
                boldLabel = true,
                boldValue = true,
                textStyle = LocalAppTypography.current.titleMedium,
                singleLine = true,
                color = LocalAppColors.current.accent
            )

            ServiceDivider(
                modifier = Modifier.padding(top = CONTENT_SPACING.dp),
                color = LocalAppColors.current.textPrimary.copy(alpha = 0.2f)
            )

            // Follows the same null rule as the total: there is no value when
            // electricityConsumedPrice is absent.
            val electricityPriceText = transactionPrices?.electricityConsumedPrice?.let { price ->
                formatCurrency(price, transactionPrices.currencyCode)
            }
            InfoRow(
                modifier = Modifier.padding(top = CONTENT_SPACING.dp),
                label = "chargingService_active_text_kWh".translateWithText(
                    context,
                    service?.kWhsConsumed?.toString().orEmpty()
                ),
                value = electricityPriceText,
                singleLine = true,
                alignValueEnd = true,
                color = LocalAppColors.current.textPrimary
            )

            // A value of zero or below counts as expired, so negative leftovers also land here.
            b2.j(remainingSeconds.longValue < 1L) {
                FreePickupExpired(context, transactionPrices, timerTicks.value)
            }

            // The fee section depends only on applicationFee being present, whatever the timer
            // state.
            b2.j(transactionPrices?.applicationFee != null) {
                ServiceFees(context, transactionPrices)
            }
        }
    }

    /** [showActiveServiceInfo] in the compiled form the restart lambda (SwitchCallable2 case 0) calls; a null callback does nothing. */
    @Suppress("UNCHECKED_CAST")
    fun showActiveServiceInfo(
        modifier: Modifier,
        transactionPrices: TransactionPrices?,
        service: ActiveService?,
        onCopyAddress: (() -> Unit)?,
        composer: Composer,
        changed: Int,
    ) {
        // The composable lambda is cast to a two-argument function and then run with the given
        // composer and changed bits.
        val content: @Composable () -> Unit = { showActiveServiceInfo(modifier, transactionPrices, service, onCopyAddress ?: {}) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    // Prices come in cents; a missing currency falls back to the app's default one
    private fun formatCurrency(cents: Long, currencyCode: String?): String {
        // Uses the default locale's currency layout.
        val format = NumberFormat.getCurrencyInstance()
        format.maximumFractionDigits = 2
        val code = currencyCode ?: CommonUtils.defaultCurrency().code
        // Currency.getInstance throws IllegalArgumentException for a code it does not know.
        format.currency = Currency.getInstance(code)
        // Divides by 100 as a double; for example, 1234 cents formats as 12.34 with the currency's
        // symbol.
        return format.format(cents.toDouble() / 100)
    }
}
