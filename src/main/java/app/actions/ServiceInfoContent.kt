/*
 * Renders the card for an active service inside box-with-constraints content. It derives vertical
 * padding from the constraint size, formats the total price and application fee as currency, picks
 * a discount colour, and remembers the branch-0 ServiceActionLambda as the card's callback. All
 * these values then go to AssetCard together with the size from sizeProvider and the string in
 * valueState.
 */
package app.actions

import android.content.Context
import android.content.res.Resources
import format.CurrencyFormats
import app.nav.util.ColorUtils.serviceColor
import o6.a
import app.ui.compose.AssetCard
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.TransactionPrices
import lt.torvabex.presentation.activity.main.MainActivity
import t0.*
import A0.*
import androidx.compose.foundation.layout.b
import h0.*

// Box-with-constraints content that shows the card of the active service.
class ServiceInfoContent(
    val activeService: ActiveService?,
    val prices: TransactionPrices?,
    val hideDiscount: Boolean,
    val service: MinimalService?,
    val context: Context?,
    val activity: MainActivity?,
    val sizeProvider: h0.X_2,
    val valueState: h0.G0_2<*>,
) : (androidx.compose.foundation.layout.c_2, h0.o_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.layout.c_2, composer: h0.o_2, changed: Int) {
        var dirty = changed
        // When bits 0–1 of changed are unset, composer.f(scope) decides whether bit 4 or bit 2 is
        // recorded for the scope.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.f(scope)) 4 else 2)
        }
        // The body is skipped only when the masked flags equal 18 and composer.B() is true;
        // otherwise everything below is recomputed.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            // vertical padding of 5 % of the constraint size, in dp
            val verticalPadding = n1.a_2.h(scope.b) / Resources.getSystem().displayMetrics.density * 0.05f
            val padding = androidx.compose.foundation.layout.a_2.d(t0.m_2.d, 0.0f, verticalPadding, 1)
            val size = sizeProvider.h()
            val arrivedParking = valueState.value as String?
            val citizenCardId = activeService?.citizenCardId
            val totalAmountString = prices?.totalPrice?.let { price ->
                var currencyCode = prices.currencyCode
                // Prices are in minor units, so 1250 becomes 12.5; without a currency code,
                // o6.u0_2.x().a() supplies one.
                val amount = price.toDouble() / 100
                val format = CurrencyFormats.currencyFormat(2, "getCurrencyInstance(...)")
                if (currencyCode == null) {
                    currencyCode = o6.u0_2.x().a()
                }
                CurrencyFormats.formatAmount(currencyCode, format, amount, "format(...)")
            }
            // Formatted the same way as the total; null when there is no application fee.
            val serviceFeeString = prices?.applicationFee?.let { fee ->
                var currencyCode = prices.currencyCode
                val amount = fee.toDouble() / 100
                val format = CurrencyFormats.currencyFormat(2, "getCurrencyInstance(...)")
                if (currencyCode == null) {
                    currencyCode = o6.u0_2.x().a()
                }
                CurrencyFormats.formatAmount(currencyCode, format, amount, "format(...)")
            }
            // No colour is passed when the discount is hidden or there is no service.
            val discountColor = if (hideDiscount || service == null) {
                null
            } else {
                service.serviceColor()
            }
            val serviceType = service?.serviceType
            // remembered callback, recreated when service, context or activity change
            composer.V(-215496561)
            val invalid = composer.h(service) or composer.h(context) or composer.h(activity)
            var remembered = composer.K()
            // The callback is also created when the slot still holds h0.k.a, so the first
            // composition always stores one.
            if (invalid || remembered == h0.k.a) {
                remembered = ServiceActionLambda(service, context, activity, 0)
                composer.f0(remembered)
            }
            // Branch 0 always returns Unit, so the instance is used as a plain () -> Unit.
            val onAssetStateChanged = remembered as () -> Unit
            composer.p(false)
            AssetCard(
                padding,
                size,
                arrivedParking,
                totalAmountString,
                serviceFeeString,
                discountColor,
                citizenCardId,
                serviceType,
                onAssetStateChanged,
                composer,
                0
            )
        }
    }
}
