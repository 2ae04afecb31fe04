/*
 * Builds the Compose UI for a payment history entry: a compact list row and a detail sheet.
 * PaymentHistoryRowContent is a Function3 whose invoke casts its untyped scope and composer
 * arguments and hands a lambda calling renderContent to ComposableCalls.run.
 * PaymentDetailsContent.renderContent reads one PaymentHistoryItem and stacks sections from top to
 * bottom: header, timestamps, consumed energy, price breakdown, citizen card, then transaction
 * code, payment methods, notes and status. Each section appears only when its fields are present
 * and non-zero, and when the expanded, showPrices and priceHidden flags allow it. Every amount
 * goes through formatPrice, which reads it as hundredths of a currency unit.
 */
package app.compose.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.settings.ThemeType
import app.text.ComposeHelpers
import app.text.BodyText
import theme.LocalAppColors
import app.ui.components.DetailRow
import app.ui.dimens.Dimens
import app.ui.history.PaymentHistoryItemInfo
import app.ui.theme.AppTheme
import app.ui.widgets.PaymentStatusBadge
import app.ui.widgets.SheetSeparator
import app.ui.util.defaultAssetColor
import app.nav.util.formatIsoDateTime
import app.nav.util.formatElapsed
import app.util.Translations
import app.util2.CommonUtils
import app.util2.*
import lt.torvabex.R
import lt.torvabex.data.local.model.PaymentHistoryItem
import lt.torvabex.data.local.type.AssetType
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale

/**
 * Content of a payment history row.
 */
internal class PaymentHistoryRowContent(
    private val title: String?,
    private val subtitle: String?,
    private val date: String?,
    private val iconId: Int?,
    private val color: String?,
    private val price: String?,
    private val expanded: Boolean,
    private val showArrow: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    /** The row as the card content of DialogDefaults.DialogContent calls it: scope, composer, changed. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.compose.ComposableCalls.run(composer as androidx.compose.runtime.Composer, 0) { renderContent(scope as RowScope) }

    /**
     * Lays out the row from the values held by the constructor, so the row only changes when a new
     * instance is built with different values.
     */
    @Composable
    fun renderContent(scope: RowScope) {
        // The row aligns its children to the top, but the arrow below overrides this for itself
        // and is centered vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the info block all the width the arrow leaves free, so the arrow
            // stays at the end edge. The block is always passed selected = false.
            PaymentHistoryItemInfo(
                modifier = Modifier.weight(1f),
                title = title,
                subtitle = subtitle,
                date = date,
                iconId = iconId,
                color = color,
                price = price,
                selected = false,
                expanded = expanded
            )

            // When showArrow is false, the info block takes the whole row.
            if (showArrow) {
                val painter = painterResource(R.drawable.ic_arrow_right)
                // Read from the LocalAppColors composition local, so the arrow follows whichever
                // color set is provided above this composable.
                val tint = LocalAppColors.current.iconTint
                Image(
                    painter = painter,
                    contentDescription = "Arrow",
                    modifier = Modifier
                        .padding(end = PaymentHistoryDimens.ArrowEndPadding)
                        .align(Alignment.CenterVertically),
                    colorFilter = ColorFilter.tint(tint)
                )
            }
        }
    }
}

/**
 * Content of the payment details view.
 */
internal class PaymentDetailsContent(
    private val item: PaymentHistoryItem?,
    private val assetType: AssetType?,
    private val expanded: Boolean,
    private val context: Context,
    private val keyPrefix: String?,
    private val resourcePrefix: String?,
    private val localeCode: String?,
    private val showPrices: Boolean
) {

    /**
     * Builds the detail sheet in one pass and reads only the fields of item plus the constructor
     * flags. Section labels are keys made by prepending keyPrefix or resourcePrefix and resolved
     * through Translations with the held context. The paymentTime, startedAt and servicePrice keys
     * use resourcePrefix, and all other prefixed keys use keyPrefix.
     */
    @Composable
    fun renderContent(scope: ColumnScope) {
        // Copying the properties into local vals lets checks such as item != null smart-cast item
        // for the accesses that follow them.
        val item = this.item
        val assetType = this.assetType
        val context = this.context

        Column {
            SheetSeparator()

            // WASH and CHARGE always take defaultAssetColor, while other types prefer the item's
            // own color and fall back to the default only when it is null. A null assetType leaves
            // both color and iconId null. The block relies on item being non-null whenever
            // assetType is set, because it dereferences item with !!.
            val color = assetType?.let {
                val itemColor = item!!.color
                when (it) {
                    AssetType.WASH, AssetType.CHARGE -> defaultAssetColor(it)
                    else -> itemColor ?: defaultAssetColor(it)
                }
            }
            val iconId =
                assetType?.let {
                    when (it) {
                        // The top-up icon depends on the stored theme: LightGreenDarkGray gets
                        // icon_topup and every other theme gets icon_topup_green. Any other asset
                        // type uses its own iconId.
                        AssetType.WASH, AssetType.CHARGE -> if (CommonUtils.preferences().themeType == ThemeType.LightGreenDarkGray) R.drawable.icon_topup else R.drawable.icon_topup_green
                        else -> it.iconId
                    }
                }

            // The header always shows its icon and is not clickable. Its address line is filled
            // from the item's city.
            PaymentDetailsHeader(
                assetType = assetType,
                assetName = item?.assetName,
                address = item?.city,
                iconId = iconId,
                iconVisible = true,
                color = color,
                clickable = false,
                expanded = expanded
            )

            // The 16.dp spacing is applied between every visible child, so the dividers and
            // sections below are spaced evenly whatever subset is shown.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The top divider depends on the raw completedAt only, not on completedAtLocal.
                if (item?.completedAt != null) {
                    HorizontalDivider()
                }

                Column(
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing)
                ) {
                    // Expanded mode shows a single payment-time row. Collapsed mode shows started
                    // and expiration times, and for non-ticket assets also the completion time and
                    // duration. Each timestamp row prefers the Local string, formatted by
                    // formatIsoDateTime. Because DetailRow returns a non-null Unit, the ?:
                    // fallback to the raw value runs only when the Local field is null. The raw
                    // value is then formatted with "yyyy.MM.dd, HH:mm:ss" when localeCode is "lt",
                    // and with "dd.MM.yyyy, HH:mm:ss" otherwise.
                    if (expanded) {
                        // Only the payment time, taken from the completion timestamp
                        item!!.completedAtLocal?.let { DetailRow(
                                label = Translations.text("${resourcePrefix}paymentTime", context),
                                value = formatIsoDateTime(it, localeCode.orEmpty(), true),
                                singleLine = true,
                                labelColor = AppTheme.colors.textSecondary
                            )
                        } ?: item.completedAt?.let { DetailRow(
                                label = Translations.text("${resourcePrefix}paymentTime", context),
                                value = SimpleDateFormat(
                                    (if (localeCode == "lt") "yyyy.MM.dd" else "dd.MM.yyyy") + ", HH:mm:ss",
                                    Locale.getDefault()
                                ).format(it),
                                singleLine = true,
                                labelColor = AppTheme.colors.textSecondary
                            )
                        }
                    } else {
                        // Show the individual timestamps if available
                        item?.startedAtLocal?.let { DetailRow(
                                label = Translations.text("${resourcePrefix}startedAt", context),
                                value = formatIsoDateTime(it, localeCode.orEmpty(), true),
                                singleLine = true,
                                labelColor = AppTheme.colors.textSecondary
                            )
                        } ?: item?.startedAt?.let { DetailRow(
                                label = Translations.text("${resourcePrefix}startedAt", context),
                                value = SimpleDateFormat(
                                    (if (localeCode == "lt") "yyyy.MM.dd" else "dd.MM.yyyy") + ", HH:mm:ss",
                                    Locale.getDefault()
                                ).format(it),
                                singleLine = true,
                                labelColor = AppTheme.colors.textSecondary
                            )
                        }

                        // Like every row here, the expiration row is skipped entirely when both
                        // expirationAtLocal and expirationAt are null.
                        item?.expirationAtLocal?.let { DetailRow(
                                label = Translations.text("${keyPrefix}expirationAt", context),
                                value = formatIsoDateTime(it, localeCode.orEmpty(), true),
                                singleLine = true,
                                labelColor = AppTheme.colors.textSecondary
                            )
                        } ?: item?.expirationAt?.let { DetailRow(
                                label = Translations.text("${keyPrefix}expirationAt", context),
                                value = SimpleDateFormat(
                                    (if (localeCode == "lt") "yyyy.MM.dd" else "dd.MM.yyyy") + ", HH:mm:ss",
                                    Locale.getDefault()
                                ).format(it),
                                singleLine = true,
                                labelColor = AppTheme.colors.textSecondary
                            )
                        }

                        // TICKET items never get a completion or duration row, even when both
                        // timestamps exist.
                        if (assetType != AssetType.TICKET) {
                            item?.completedAtLocal?.let { DetailRow(
                                    label = Translations.text("${keyPrefix}completedAt", context),
                                    value = formatIsoDateTime(it, localeCode.orEmpty(), true),
                                    singleLine = true,
                                    labelColor = AppTheme.colors.textSecondary
                                )
                            } ?: item?.completedAt?.let { DetailRow(
                                    label = Translations.text("${keyPrefix}completedAt", context),
                                    value = SimpleDateFormat(
                                        (if (localeCode == "lt") "yyyy.MM.dd" else "dd.MM.yyyy") + ", HH:mm:ss",
                                        Locale.getDefault()
                                    ).format(it),
                                    labelColor = AppTheme.colors.textSecondary
                                )
                            }

                            // Duration needs both raw timestamps, so it can be missing even when
                            // the Local strings above were shown.
                            if (item?.startedAt != null && item.completedAt != null) DetailRow(
                                    label = Translations.text("${keyPrefix}duration", context),
                                    value = formatElapsed(item.startedAt, item.completedAt),
                                    boldLabel = true,
                                    boldValue = true,
                                    singleLine = true,
                                    labelColor = AppTheme.colors.textPrimary,
                                    valueColor = AppTheme.colors.textPrimary
                                )
                        }
                    }
                }

                // The energy section is shown only for CHARGE items that report consumption; the
                // !! relies on a CHARGE detail always carrying an item.
                if (assetType == AssetType.CHARGE && item!!.kWhsConsumed != null) {
                    HorizontalDivider()

                    Column(
                        modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
                        verticalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing)
                    ) {
                        val label = Translations.text("${keyPrefix}consumedEnergy", context)
                        val kWhsConsumed = item.kWhsConsumed
                        // Formats with two decimals in the device's default locale, so 7.5 becomes
                        // "7.50" or "7,50", depending on the locale's decimal separator. The
                        // result is then placed into the general_kWh text.
                        val energy = String.format(Locale.getDefault(), "%.2f", kWhsConsumed ?: 0.0)
                        DetailRow(
                            label = label,
                            value = Translations.formatText("general_kWh", context, energy),
                            boldLabel = true,
                            boldValue = true,
                            labelColor = AppTheme.colors.textSecondary,
                            valueColor = AppTheme.colors.textPrimary
                        )
                    }
                }

                // The divider and the breakdown below share the same condition, so both disappear
                // together when the item hides its prices or is null.
                if (item != null && !item.priceHidden) {
                    HorizontalDivider()
                }

                // This column is always emitted, even when every row inside it is skipped. The
                // spacedBy gap of the outer column therefore still applies around it.
                Column(
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing)
                ) {
                    if (item != null && !item.priceHidden) {
                        // Each component is converted with toLong and hidden when the result is 0.
                        // If a field holds a fractional number, the fraction is dropped first, so
                        // 0.4 becomes 0 and the row is skipped.
                        item.servicePrice?.toLong()?.takeIf { it != 0L }?.let { price -> DetailRow(
                                label = Translations.text("${resourcePrefix}servicePrice", context),
                                value = formatPrice(price, item.currencyCode),
                                singleLine = true,
                                labelColor = AppTheme.colors.textSecondary
                            )
                        }

                        // The same zero check applies here, with the amount formatted in the
                        // item's currency code.
                        item.electricityConsumedPrice?.toLong()?.takeIf { it != 0L }?.let { price -> DetailRow(
                                label = Translations.text("${keyPrefix}electricityConsumedPrice", context),
                                value = formatPrice(price, item.currencyCode),
                                labelColor = AppTheme.colors.textSecondary
                            )
                        }

                        item.overtimePrice?.toLong()?.takeIf { it != 0L }?.let { price -> DetailRow(
                                label = Translations.text("${keyPrefix}overtimePrice", context),
                                value = formatPrice(price, item.currencyCode),
                                labelColor = AppTheme.colors.textSecondary
                            )
                        }

                        // The discount is formatted with the same sign it has in the item; no sign
                        // is added or removed here.
                        item.discount?.toLong()?.takeIf { it != 0L }?.let { price -> DetailRow(
                                label = Translations.text("${keyPrefix}discount", context),
                                value = formatPrice(price, item.currencyCode),
                                labelColor = AppTheme.colors.textSecondary
                            )
                        }

                        item.applicationFee?.toLong()?.takeIf { it != 0L }?.let { price -> DetailRow(
                                label = Translations.text("${keyPrefix}appFee", context),
                                value = formatPrice(price, item.currencyCode),
                                labelColor = AppTheme.colors.textSecondary
                            )
                        }

                        item.administrationFee?.toLong()?.takeIf { it != 0L }?.let { price -> DetailRow(
                                label = Translations.text("${keyPrefix}administrationFee", context),
                                value = formatPrice(price, item.currencyCode),
                                labelColor = AppTheme.colors.textSecondary
                            )
                        }

                        // The total is the only bold row of the breakdown, and its value uses the
                        // primary text color.
                        item.totalPrice?.toLong()?.takeIf { it != 0L }?.let { price -> DetailRow(
                                label = Translations.text("${keyPrefix}totalPrice", context),
                                value = formatPrice(price, item.currencyCode),
                                boldLabel = true,
                                boldValue = true,
                                labelColor = AppTheme.colors.textSecondary,
                                valueColor = AppTheme.colors.textPrimary
                            )
                        }
                    }

                    // Totals
                    if (!showPrices) {
                        // The paid and unpaid totals appear only when showPrices is false. The
                        // paid total is also gated by priceHidden, while the unpaid total below
                        // depends only on a non-zero amount.
                        if (item != null && !item.priceHidden) {
                            item.totalPricePaid?.toLong()?.takeIf { it != 0L }?.let { price -> DetailRow(
                                    label = Translations.text("${keyPrefix}totalPricePaid", context),
                                    value = formatPrice(price, item.currencyCode),
                                    boldLabel = true,
                                    boldValue = true,
                                    labelColor = AppTheme.colors.textSecondary,
                                    valueColor = AppTheme.colors.textPrimary
                                )
                            }
                        }

                        // The null check on item in the ?. chain is what lets item.currencyCode be
                        // read inside the lambda.
                        item?.totalPriceUnpaid?.toLong()?.takeIf { it != 0L }?.let { price -> DetailRow(
                                label = Translations.text("${keyPrefix}totalPriceUnpaid", context),
                                value = formatPrice(price, item.currencyCode),
                                boldLabel = true,
                                boldValue = true,
                                labelColor = AppTheme.colors.textSecondary,
                                valueColor = AppTheme.colors.textPrimary
                            )
                        }
                    }

                    // The additional fee ignores both showPrices and priceHidden; it appears
                    // whenever its amount is non-zero.
                    item?.additionalFee?.toLong()?.takeIf { it != 0L }?.let { price -> DetailRow(
                            label = Translations.text("${keyPrefix}additionalFee", context),
                            value = formatPrice(price, item.currencyCode),
                            labelColor = AppTheme.colors.textSecondary
                        )
                    }
                }

                // Comparing with true covers both a null item and a null flag in one check.
                if (item?.citizenCardApplied == true) {
                    HorizontalDivider()

                    // With a title, the placeholder variant receives it through textWithArg, which
                    // is called without the context. Without a title, the plain key is used.
                    val label = if (item.citizenCardTitle != null) Translations.textWithArg(
                            "paymentHistory_paymentDetails_citizenCard_title_withPlaceholder",
                            item.citizenCardTitle
                        ) else Translations.text(
                            "paymentHistory_paymentDetails_citizenCard_title",
                            context
                        )

                    Column(
                        modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
                        verticalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing)
                    ) {
                        // The status text is always the "true" variant, since this block only runs
                        // when the card was applied.
                        DetailRow(
                            label = label,
                            value = Translations.text(
                                "paymentHistory_paymentDetails_citizenCard_status_true",
                                context
                            ),
                            singleLine = true,
                            labelColor = AppTheme.colors.textSecondary
                        )
                    }
                }

                // This divider is drawn unconditionally, so it separates the last visible section
                // from the reference details even when everything above is hidden.
                HorizontalDivider()

                Column(
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing)
                ) {
                    // copyable = true is set only on this row; the payment method rows below pass
                    // false.
                    item?.transactionCode?.let { code ->
                        DetailRow(
                            label = Translations.text("${keyPrefix}transactionCode", context),
                            value = code,
                            copyable = true,
                            labelColor = AppTheme.colors.textSecondary
                        )
                    }

                    // Only the first non-empty method carries the label, and later ones pass null
                    // so they line up under it. Empty strings are skipped and do not use up the
                    // label: for ["", "A", "B"], "A" gets the label and "B" gets none.
                    item?.paymentMethods?.let { methods ->
                        var isFirst = true
                        methods.forEach { method ->
                            if (method.isNotEmpty()) {
                                DetailRow(
                                    label = if (isFirst) {
                                        // isFirst is a plain local rather than remembered state,
                                        // so every composition starts labelling from the first
                                        // method again.
                                        isFirst = false
                                        Translations.text("${keyPrefix}paymentMethods", context)
                                    } else null,
                                    value = method,
                                    copyable = false,
                                    verticalAlignment = Alignment.Top,
                                    labelColor = LocalAppColors.current.textSecondary
                                )
                            }
                        }
                    }

                    // Optional notes
                    item?.notes?.forEach { key ->
                        ComposeHelpers.BodyText(
                            text = Translations.text(key, context)
                        )
                    }

                    // Payment status at the end
                    item?.status?.let { status ->
                        SheetSeparator()
                        // The fail reason is passed along with every status. Showing it or not is
                        // left to PaymentStatusBadge.
                        PaymentStatusBadge(
                            status = status,
                            failReason = item.lastPaymentFailReason
                        )
                    }
                }
            }
        }
    }
}

/**
 * Formats an amount given in hundredths as a currency string, falling back to the default currency.
 */
private fun formatPrice(amount: Long, currencyCode: String?): String {
    // Dividing by 100 turns hundredths into units: 1250 becomes 12.5 before formatting.
    val value = amount.toDouble() / 100
    // Uses the device's default locale, which decides symbol placement and separators, while the
    // currency set below decides which symbol is used.
    val format = NumberFormat.getCurrencyInstance()
    // Amounts with more than two fraction digits are rounded for display by NumberFormat.
    format.maximumFractionDigits = 2
    // A null item code falls back to the currency stored in preferences. Currency.getInstance
    // throws IllegalArgumentException for a code it does not recognize.
    format.currency = Currency.getInstance(currencyCode ?: CommonUtils.preferences().currencyCode)
    return format.format(value)
}
