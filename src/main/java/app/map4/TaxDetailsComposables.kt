/*
 * Renders a tax details bottom sheet whose header shows the total price, an optional application
 * fee, a payment method selector and a pay button, with the same tax body used whether expanded or
 * collapsed. Closing tells the view model to close the tax details before the caller's dismiss
 * callback runs. The active payment method from the view model's data state decides both whether
 * paying is enabled and whether the fee row appears, by checking it against the tax's supported
 * and fee lists. A separate composable shows a centred tinted icon and text for when no payment is
 * needed.
 */
package app.map4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import buttons.ToggleButton
import colors.LocalAppColors
import components.PaymentMethodSelector
import dimens.LocalAppDimens
import dividers.AppDivider
import formatting.formatPrice
import lt.torvabex.data.local.model.TaxPrice
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.presentation.core.map.MapViewModel
import rows.PriceRow
import typography.LocalAppTypography
import utils.getTaxColor
import utils.translate
import widgets.GooglePayButton
import widgets.ThemedText

val contentPadding = 20f

@Composable
fun TaxDetailsSheet(
    modifier: Modifier,
    expanded: Boolean,
    viewModel: MapViewModel?,
    tax: Taxes,
    taxPrice: TaxPrice,
    onDismiss: () -> Unit,
    onExpandedChanged: ((Boolean) -> Unit)?
) {
    // With a null view model, the close handler only runs onDismiss.
    BottomSheet(
        modifier = modifier,
        showCloseButton = true,
        draggable = false,
        onClose = {
            viewModel?.closeTaxDetails()
            onDismiss()
        },
        expanded = expanded,
        onExpandedChanged = onExpandedChanged,
        headerContent = { TaxPriceContent(viewModel, tax, taxPrice) },
        bodyContentExpanded = { TaxesBottomSheet(tax = tax) },
        bodyContentCollapsed = { TaxesBottomSheet(tax = tax) }
    )
}

@Composable
fun NoPaymentNeededContent() {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(LocalAppDimens.current.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The theme tint replaces the drawable's own colours, so the icon follows the app palette.
        Image(
            painter = painterResource(id = 2131231160),
            contentDescription = "Icon",
            modifier = Modifier.padding(bottom = 8.dp).size(48.dp),
            colorFilter = ColorFilter.tint(LocalAppColors.current.noPaymentIcon)
        )
        // Here translate gets a null context, unlike TaxPriceContent, which passes LocalContext.
        ThemedText(
            text = translate("taxesDetails_text_noPaymentNeeded", null),
            color = LocalAppColors.current.noPaymentText,
            centered = true,
            style = LocalAppTypography.current.bodyBold
        )
    }
}

@Composable
fun TaxPriceContent(
    viewModel: MapViewModel?,
    tax: Taxes,
    taxPrice: TaxPrice
) {
    val context = LocalContext.current
    // A missing view model, settings or active payment anywhere along the chain gives a null
    // method.
    val paymentMethod = viewModel?.dataState?.value?.settings?.activePayment?.paymentMethod
    // Paying is only possible with a payment method the tax accepts
    val isPaymentMethodSupported = tax.supportedPaymentMethods?.contains(paymentMethod) == true

    Column(
        verticalArrangement = Arrangement.spacedBy(LocalAppDimens.current.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The total price is formatted with named amount and currencyCode arguments and shown
        // bold, large and accented on a background.
        PriceRow(
            label = translate("taxesDetails_text_totalPrice", context),
            value = formatPrice(amount = taxPrice.totalPrice, currencyCode = taxPrice.currencyCode),
            isBold = true,
            isLarge = true,
            textStyle = LocalAppTypography.current.titleBold,
            showBackground = true,
            valueColor = LocalAppColors.current.accent
        )
        AppDivider()
        // A null applyApplicationFeeTo list hides the fee row, because comparing with == true
        // turns null into false.
        taxPrice.applicationFee.let { applicationFee ->
            // The application fee only applies to some payment methods
            if (tax.applyApplicationFeeTo?.contains(paymentMethod) == true) {
                PriceRow(
                    label = translate("taxesDetails_text_appFee", context),
                    value = formatPrice(taxPrice.currencyCode, applicationFee)
                )
            }
        }
        PaymentMethodSelector(isCompact = true)
    }

    // The button kind follows isGooglePayMethod, which needs a view model. Without one the toggle
    // button is shown and its click does nothing, since payTax is reached through a safe call.
    // Both buttons are disabled when the method is unsupported, for example when
    // supportedPaymentMethods is null.
    if (viewModel != null && viewModel.isGooglePayMethod()) {
        // isLoading is fixed at false, so this button never shows a loading state.
        GooglePayButton(
            isLoading = false,
            enabled = isPaymentMethodSupported,
            onClick = { viewModel.payWithGooglePay(tax) }
        )
    } else {
        ToggleButton(
            enabled = isPaymentMethodSupported,
            color = Color(getTaxColor(tax)),
            label = translate("taxesDetails_button_text_pay", context),
            onClick = { viewModel?.payTax(tax) }
        )
    }
}
