/*
 * Draws the payment-flow sheet's body and calls the sheet again with the arguments it was given.
 * PaymentFlowBody reads the payment data and shows a check once the payment is completed or a
 * spinner before that. Below that it shows the amount and any discount text, all in one colour.
 * PaymentFlowSheetContent keeps every argument of PaymentFlowSheet so that a later call repeats
 * the sheet with the same values and the caller's flags.
 */
package app.map4

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.formatCurrency
import app.ui.text.ThemedText
import lt.torvabex.R
import lt.torvabex.data.local.model.PaymentFlowRepresentationData
import lt.torvabex.data.local.type.AssetType

/**
 * The payment-flow sheet's body (app.actions.ContentLambda kind 27), in [contentColor]: a progress
 * indicator while the payment runs, a check once it is completed; the sum, the discount and the price
 * paid in the payment's currency.
 */
@Composable
fun PaymentFlowBody(data: PaymentFlowRepresentationData?, @Suppress("UNUSED_PARAMETER") type: AssetType?, contentColor: Color?, @Suppress("UNUSED_PARAMETER") context: Context?) {
    // A null colour becomes Color.Unspecified, so the tint, spinner and texts below always get a
    // value.
    val color = contentColor ?: Color.Unspecified
    Column(
        Modifier.fillMaxWidth().padding(PaymentFlowSheetKt.PaymentSheetPadding.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only an explicit true shows the check; null data or a null flag counts as still running
        // and shows the spinner.
        if (data?.isCompleted == true) {
            Image(painterResource(R.drawable.ic_check_circle), null, Modifier.size(48.dp), colorFilter = ColorFilter.tint(color))
        } else {
            CircularProgressIndicator(color = color)
        }
        // The amount prefers totalPaidPrice and uses sum only when that is null. For example, a
        // total of 4.50 with a sum of 5.00 shows 4.50, and nothing shows when both are null.
        val currency = data?.currencyCode
        (data?.totalPaidPrice ?: data?.sum)?.let { ThemedText(text = formatCurrency(currency, it), color = color, bold = true, fontSize = 20f) }
        // A null or blank discount adds no row, so no empty text appears.
        data?.discount?.takeIf { it.isNotBlank() }?.let { ThemedText(text = it, color = color) }
    }
}

/** The restart of [PaymentFlowSheetKt.PaymentFlowSheet]: the same call with the caller's flags ([color] a boxed Color, as Java holds it). */
class PaymentFlowSheetContent(
    private val modifier: Modifier,
    private val type: AssetType,
    private val color: Any,
    private val data: PaymentFlowRepresentationData,
    private val isVisible: Boolean,
    private val onDismiss: Function0<*>,
    private val onSheetAction: Function1<*, *>,
    private val onTicketChange: Function1<*, *>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The composer's own int is not used; the stored flags are passed on instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // color must hold a Color for the cast to succeed, and "or 1" sets the lowest bit of the
        // stored flags before h0.d_2.e0 takes them.
        PaymentFlowSheetKt.PaymentFlowSheet(
            modifier, type, color as Color, data, isVisible, onDismiss, onSheetAction, onTicketChange, composer, h0.d_2.e0(changed or 1)
        )
    }
}
