package app.ui.widgets

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.util.UiUtils
import lt.torvabex.data.local.type.PaymentStatusType

/** The line that sets a details sheet's sections apart. */
@Composable
fun SheetSeparator() = HorizontalDivider()

/** A payment's [status] with the reason it last failed ([UiUtils.PaymentStatusBadge]). */
@Composable
fun PaymentStatusBadge(status: PaymentStatusType, failReason: String?) =
    UiUtils.PaymentStatusBadge(null, status, failReason, currentComposer, 0)
