/*
 * Composes one line of a price breakdown as a row of two texts: a translated label and the
 * formatted amount. The same mode value picks the translation key suffix and the TransactionPrices
 * field. Only mode 3 takes totalStyle instead of bodyStyle from the ParkMapConfig local. Keys
 * embed idState.value, so each id reads its own strings. The amount is kept in hundredths and
 * divided by 100, then formatted with the prices' currency code, or with the default currency when
 * that code is null.
 */
package app.pridelio

import A0.w_2
import R.U_2
import R.j_2
import S0.i_2
import android.content.Context
import app.nav.util.AppUtils
import compose.ComposableFunction
import app.util2.CommonUtils
import format.CurrencyFormats
import h0.G0_2
import h0.o_2
import lt.torvabex.data.local.model.TransactionPrices
import store.AppStore
import t0.m_2
import J4.g_2 as TextHelpers
import typography.ParkMapConfig
import typography.ParkMapConfigLocal
import t0.*
import A0.*
import h0.*

class PriceLinesContent(
    @JvmField val context: Context,
    @JvmField val colorValue: Long,
    @JvmField val prices: TransactionPrices?,
    @JvmField val idState: G0_2<*>,
    @JvmField val mode: Int,
) : ComposableFunction {

    // mode selects the line: 0 service price, 1 application fee, 2 administration fee, else total price
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        val prices = prices

        val rowPolicy = U_2.a(j_2.a, t0.b_2.F, composer, 0)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowModifier = t0.a_2.c(composer, m_2.d)
        val nodeFactory = i_2.b
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        h0.d_2.Z(composer, rowPolicy, i_2.f)
        h0.d_2.Z(composer, rowLocals, i_2.e)
        val setKeyHash = i_2.i
        // The key hash is written again on the first pass, or whenever the composer's current
        // value differs from rowKeyHash.
        if (composer.O || composer.K() != rowKeyHash) {
            A.a_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        h0.d_2.Z(composer, rowModifier, i_2.c)

        // For idState.value "abc" and mode 1 the key is "prideLio_abc_text_appFee"; any mode other
        // than 0, 1 or 2 falls to the finePrice key.
        val text = when (mode) {
            0 -> AppUtils.translate("prideLio_" + idState.value + "_text_sum", context, composer, 2)
            1 -> AppUtils.translate("prideLio_" + idState.value + "_text_appFee", context, composer, 2)
            2 -> AppUtils.translate("prideLio_" + idState.value + "_text_fine", context, composer, 2)
            else -> AppUtils.translate("prideLio_" + idState.value + "_text_finePrice", context, composer, 2)
        }
        // Labels ending with a colon get a trailing space before the value
        val label = if (text.lastOrNull() == ':') text + " " else text

        // Style is chosen by mode == 3 exactly, while the text and the price use the else branch,
        // so a mode of 4 shows the finePrice label and the total price in bodyStyle.
        val configLocal = ParkMapConfigLocal.local
        TextHelpers.h(
            null,
            label,
            w_2(colorValue),
            0.0f,
            null,
            if (mode == 3) (composer.k(configLocal) as ParkMapConfig).totalStyle()
            else (composer.k(configLocal) as ParkMapConfig).bodyStyle(),
            false,
            0,
            false,
            0,
            null,
            composer,
            0,
            2009
        )

        // This stays null when prices or the chosen field is null, and the value text is still
        // composed, empty.
        var priceText: String? = null
        if (prices != null) {
            // Uses the same mode mapping as the label, so the label and the amount always name the
            // same field.
            val priceValue = when (mode) {
                0 -> prices.servicePrice
                1 -> prices.applicationFee
                2 -> prices.administrationFee
                else -> prices.totalPrice
            }
            if (priceValue != null) {
                var currencyCode = prices.currencyCode
                // A stored value of 1250 becomes 12.5 here, before formatting.
                val amount = priceValue.toDouble() / 100
                val numberFormat = CurrencyFormats.currencyFormat(2, "getCurrencyInstance(...)")
                // A null currency code falls back to the default currency, while a null priceValue
                // skips formatting entirely.
                if (currencyCode == null) {
                    AppStore.instance
                    currencyCode = CommonUtils.defaultCurrency().code
                }
                priceText = CurrencyFormats.formatAmount(currencyCode, numberFormat, amount, "format(...)")
            }
        }

        TextHelpers.h(
            null,
            priceText.orEmpty(),
            w_2(colorValue),
            0.0f,
            null,
            if (mode == 3) (composer.k(configLocal) as ParkMapConfig).totalStyle()
            else (composer.k(configLocal) as ParkMapConfig).bodyStyle(),
            false,
            0,
            false,
            0,
            null,
            composer,
            0,
            2009
        )
        // Both text calls must stay between the Z() call made before them and this p(true), so
        // that they are composed inside the row.
        composer.p(true)
        return Unit
    }
}
