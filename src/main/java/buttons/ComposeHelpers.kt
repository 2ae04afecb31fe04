package buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import app.ui.util.ParkingActionButton
import components.AppButton

/** Button rows the decompiled views call in compiled form (composer, changed flags, default mask). */
object ComposeHelpers {
    /**
     * A payment's two buttons, as the pay-after-exit view calls them: the full-width pay button
     * [payTitle] in [color] (Google Pay's black while the active method [isGooglePay]), showing
     * progress while [isLoading] and usable unless [disabled], and under it the text button
     * [paymentTypeTitle] that adds or changes the payment method. The call hands the payment
     * method button's click first. Mask bit 0 leaves [modifier] out; bits 4 and 5 give
     * [isLoading] and [disabled] their default, false.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionButtons(
        modifier: Modifier?,
        payTitle: String,
        paymentTypeTitle: String,
        isGooglePay: Boolean,
        isLoading: Boolean,
        disabled: Boolean,
        color: Color,
        onPaymentTypeClick: Function0<*>,
        onPayClick: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        val loading = defaults and 16 == 0 && isLoading
        val enabled = defaults and 32 != 0 || !disabled
        Column(
            if (defaults and 1 != 0 || modifier == null) Modifier.fillMaxWidth() else modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppButton(
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = if (isGooglePay) Color.Black else color),
                text = payTitle,
                isLoading = loading,
                onClick = { onPayClick.invoke() },
            )
            ParkingActionButton(
                modifier = Modifier.padding(top = 14.dp),
                text = paymentTypeTitle,
                onClick = { onPaymentTypeClick.invoke() },
            )
        }
    }
}
