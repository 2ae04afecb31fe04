package app.actions

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.formatCurrency
import app.nav.util.AppUtils.translateInContext
import colors.LocalAppColors
import lt.torvabex.data.local.model.TransactionPrices
import rows.InfoRow

/*
 * The parts of the charging card (ActiveServiceCard) around the free pickup time: prices come in
 * cents and are shown in the prices' currency.
 */

/** While the free pickup lasts: the time left ("02:05"); a tap hands over to [onCopyAddress]. */
@Composable
internal fun FreePickupCountdown(onCopyAddress: () -> Unit, context: Context, countdownText: String) {
    InfoRow(
        modifier = Modifier.padding(top = ActiveServiceCard.CONTENT_SPACING.dp).clickable(onClick = onCopyAddress),
        label = countdownText,
        value = null,
        boldLabel = true,
        singleLine = true,
        alignValueEnd = true,
        color = LocalAppColors.current.accent,
    )
}

/** Past the free pickup: the overtime so far ([overtimeText]) and its price. */
@Composable
internal fun FreePickupExpired(context: Context, prices: TransactionPrices?, overtimeText: String) {
    if (overtimeText.isEmpty()) return
    InfoRow(
        modifier = Modifier.padding(top = ActiveServiceCard.CONTENT_SPACING.dp),
        label = overtimeText,
        value = prices?.overtimePrice?.let { formatCurrency(prices.currencyCode, it) },
        singleLine = true,
        alignValueEnd = true,
        color = LocalAppColors.current.textPrimary,
    )
}

/** The application fee row ("chargingService_active_text_appFee"); without a fee the value stays empty. */
@Composable
internal fun ServiceFees(context: Context, prices: TransactionPrices?) {
    InfoRow(
        modifier = Modifier.padding(top = ActiveServiceCard.CONTENT_SPACING.dp),
        label = "chargingService_active_text_appFee".translateInContext(context),
        value = prices?.applicationFee?.let { formatCurrency(prices.currencyCode, it) },
        singleLine = true,
        alignValueEnd = true,
        color = LocalAppColors.current.accent,
    )
}
