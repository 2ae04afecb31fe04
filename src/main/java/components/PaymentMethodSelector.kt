package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import activity.findMainActivity
import app.translation.translate
import app.ui.text.ThemedText
import theme.LocalAppColors

/**
 * The sheet's payment method line: the payment methods' title and the user's active method; a tap opens
 * the payment methods screen, where it is changed. [isCompact] keeps it to one tight line.
 */
@Composable
fun PaymentMethodSelector(isCompact: Boolean = false) {
    val activity = findMainActivity()
    val method = activity?.getState()?.settings?.activePayment?.paymentMethod
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth()
            .clickable { activity?.navController?.navigate("auth_payment_methods_screen") }
            .padding(horizontal = 12.dp, vertical = if (isCompact) 4.dp else 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        ThemedText(text = translate("paymentMethods_text_header", null), color = colors.textSecondary)
        ThemedText(text = method?.name.orEmpty(), color = colors.textPrimary)
    }
}
