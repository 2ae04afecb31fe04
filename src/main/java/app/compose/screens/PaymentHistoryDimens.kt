package app.compose.screens

import androidx.compose.ui.unit.dp

/** Fixed spacings of the payment history rows. */
internal object PaymentHistoryDimens {
    /** The room after a row's arrow, at the row's end. */
    val ArrowEndPadding = 8.dp
}
