package app.compose.screens

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dispatch.PaymentHistoryDetailsViewModel
import app.nav.util.AppUtils.translate
import app.ui.lazy.ViewModelJob
import lt.torvabex.data.local.model.PaymentHistoryItem
import lt.torvabex.data.local.type.AssetType

/**
 * The payment details screen's footer: a payment whose receipt the server can export gets the
 * button that asks for it (ViewModelJob 1); how that went comes back to the screen as an
 * app.receipts event.
 */
@Composable
fun PaymentDetailsFooter(
    item: PaymentHistoryItem?,
    context: Context,
    assetType: AssetType?,
    viewModel: PaymentHistoryDetailsViewModel,
) {
    if (item?.canExportReceipt != true) return
    Button(
        onClick = { viewModel.launchRequest(block = ViewModelJob(viewModel, 1)) },
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        Text("paymentHistory_paid_getReceipt_button".translate(context))
    }
}
