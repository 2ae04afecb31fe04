/*
 * Shows the live readout of a running service beside its action button, with no state of its own;
 * every value comes from the parameters and composition locals. While isLoading is true, an image
 * takes the place of both values. Otherwise the column shows energy used and the total price, each
 * formatted for the device locale. The right side shows a colour button when isActive and a
 * labelled gradient button otherwise. Both buttons pass !isStopping to onClick, so the caller
 * learns from that flag whether to stop or pay.
 */
package app.ui.service

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animation.UiImage
import buttons.GradientTextButton
import app.util2.CommonUtils
import app.text.ComposeHelpers
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import app.nav.util.AppUtils
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.TransactionPrices
import palette.ThemeColorsLocal
import typography.LocalParkMapConfig
import app.ui.util.UiUtils

@Composable
fun ActiveServiceContent(
    isLoading: Boolean,
    modifier: Modifier,
    isActive: Boolean,
    onClick: (Boolean) -> Unit,
    isStopping: Boolean,
    activeService: ActiveService?,
    context: Context,
    transactionPrices: TransactionPrices?
) {
    // The fixed 45.dp gap keeps the value column and the button apart however wide either one is.
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(45.dp)) {
        Box {
            Column {
                if (isLoading) {
                    // The image replaces the kWh and price lines completely, so no stale values
                    // show while data is loading.
                    UiImage(Modifier.size(60.dp), 2131820545)
                }
                else {
                    Box {
                        // Negative spacing pulls the price line up tight under the kWh label.
                        Column(verticalArrangement = Arrangement.spacedBy((-4).dp)) {
                            // Calculate KWh text, if any
                            val chargingKwhText: String? = when {
                                activeService != null -> {
                                    // A null kWhsConsumed still shows as 0.00; only a null
                                    // activeService hides the label. The default locale sets the
                                    // decimal separator, so 3.456 becomes "3.46" or "3,46".
                                    val chargingKwhFormatted = String.format(
                                        Locale.getDefault(), "%.2f", activeService.kWhsConsumed?.toDouble() ?: 0.0
                                    )

                                    // The number is already formatted, so the localized
                                    // "general_kWh" string only has to place it and add the unit.
                                    AppUtils.formatLocalized("general_kWh", context, chargingKwhFormatted)
                                }
                                else -> {
                                    null
                                }
                            }
                            // Show KWh text, if any
                            chargingKwhText?.let {
                                ComposeHelpers.Label(text = chargingKwhText,
                                    textStyle = LocalParkMapConfig.current.secondaryValue,
                                    contentColor = ThemeColorsLocal.current.serviceValue
                                )
                            }
                            // Show price, if any
                            val amount = transactionPrices?.totalPrice
                            val total = when {
                                transactionPrices != null && amount != null -> {
                                    val currencyCode = transactionPrices.currencyCode
                                    // totalPrice is in hundredths, so 1250 becomes 12.5 before it
                                    // is formatted.
                                    val price = amount.toDouble() / 100
                                    // The currency instance takes its symbol placement and
                                    // separators from the device locale, while the currency itself
                                    // is set from the code below.
                                    val format = NumberFormat.getCurrencyInstance()
                                    format.maximumFractionDigits = 2
                                    // Fall back to the default currency when none is given
                                    format.currency = Currency.getInstance(
                                        currencyCode ?: CommonUtils.defaultCurrency().code
                                    )

                                    format.format(price)
                                }
                                else -> {
                                    null
                                }
                            }

                            UiUtils.TextValue(
                                text = total,
                                textStyle = LocalParkMapConfig.current.primaryValue,
                                contentColor = ThemeColorsLocal.current.serviceValue,
                            )
                        }
                    }
                }
            }
        }

        // Both branches call onClick(!isStopping); when a stop is under way, the callback receives
        // false.
        if (isActive) {
            ComposeHelpers.ButtonGradientColor(
                enabled = true,
                onClick = { onClick(!isStopping) }
            )
        }
        else {
            // The label key switches to stop while isStopping is true and to pay otherwise.
            GradientTextButton(
                text = AppUtils.localized(if (isStopping) "chargingService_active_button_stop" else "chargingService_active_button_pay"),
                contentColor = ThemeColorsLocal.current.chargingButtonStart,
                contentColorSecond = ThemeColorsLocal.current.chargingButtonEnd,
                onClick = { onClick(!isStopping) }
            )
        }
    }
}
