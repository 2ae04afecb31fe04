/*
 * Draws one payment history row. invoke turns the item's fields into display values (time, price,
 * colour, icon), builds a cached click callback and passes them all to AssetCard, then may add a
 * LoadingIndicator after the card. The constructor fixes the item, time zone, actions, mode,
 * history state and the row's index. Only index and state.paidItems decide whether the indicator
 * appears.
 */
package app.paymenthistory

import D2.B_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.assets.AssetColorMappings
import app.compose.screens.AssetCard
import app.enums.AppTheme
import app.ui.util.defaultAssetColor
import app.nav.util.formatDateTime
import app.nav.util.formatIsoDateTime
import app.nav.util.EnumMappings
import app.ui.util.NotificationScreen.show as LoadingIndicator
import app.util2.AppSettings
import app.util2.getDefaultInstance
import app.util2.currencyCode
import app.util2.theme
import h0.o_2
import h1.r_2
import lt.torvabex.data.local.model.PaymentHistoryItem
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState
import h0.*

class PaymentHistoryItemRow(
    @JvmField val item: PaymentHistoryItem,
    @JvmField val timeZone: String,
    @JvmField val actions: B_2,
    @JvmField val mode: Int,
    @JvmField val state: PaymentHistoryState,
    @JvmField val index: Int,
) : V8.l<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as LazyItemScope
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val assetType = item.assetType
            val localAssetName = item.assetName
            val locationName = item.city ?: ""

            // Prefers completedAtLocal formatted with formatIsoDateTime and falls back to
            // completedAt through formatDateTime. The result is null when both are null.
            val formattedLocalTime = item.completedAtLocal?.let { formatIsoDateTime(it, timeZone, false) }
                ?: item.completedAt?.let { formatDateTime(it, timeZone) }

            // A hidden price gives an empty string, while a missing totalPrice gives null, so
            // AssetCard receives the two cases as different values.
            val formattedPrice: String? = if (item.priceHidden) {
                ""
            } else {
                val totalPrice = item.totalPrice
                if (totalPrice != null) {
                    val currencyCode = item.currencyCode
                    // totalPrice is divided by 100 as a double, so 1250 becomes 12.5. The result
                    // goes to r_2.g with the item's currency code or, when that is null, the code
                    // from AppSettings.getDefaultInstance().
                    val price = totalPrice.toDouble() / 100
                    val fmt = r_2.k(2, "getCurrencyInstance(...)")
                    r_2.g(currencyCode ?: AppSettings.getDefaultInstance().currencyCode, fmt, price, "format(...)")
                } else {
                    null
                }
            }

            val licencePlate = item.licencePlate

            val colorAssetType = item.assetType
            val itemColor = item.color
            // colorCase is -1 without an asset type; otherwise it is the switch-map entry at the
            // type's ordinal.
            val colorCase = if (colorAssetType == null) {
                -1
            } else {
                AssetColorMappings.`$SwitchMap$lt$torvabex$data$local$type$AssetType`[colorAssetType.ordinal]
            }
            // Some asset types always use their default color; the rest fall back to it only when none is set
            val color = if (colorAssetType != null && (colorCase == 1 || colorCase == 2)) {
                defaultAssetColor(colorAssetType)
            } else {
                itemColor ?: colorAssetType?.let { defaultAssetColor(it) }
            }
            // An item with neither an asset type nor a color ends up with "#000000".
            val hexColor = color ?: "#000000"

            val isTax = item.assetType == AssetType.TAX

            val iconAssetType = item.assetType
            // Mapping cases 1 and 2 choose between two fixed ids depending on whether the theme is
            // LightGreenDarkGray. Any other case uses the type's iconId, and a missing asset type
            // gives null.
            val icon: Int? = if (iconAssetType != null) {
                when (EnumMappings.assetTypeCases[iconAssetType.ordinal]) {
                    1, 2 -> if (AppSettings.getDefaultInstance().theme == AppTheme.LightGreenDarkGray) 2131231238 else 2131231239
                    else -> iconAssetType.iconId
                }
            } else {
                null
            }

            composer.V(1202690434)
            // `or` runs every check on actions, mode and item. If any returns true, or K yields
            // h0.k.a, a new ItemClickAction is built and stored with f0; otherwise the object K
            // returned is used as is.
            val invalid = composer.h(actions) or composer.d(mode) or composer.h(item)
            var onClick = composer.K()
            if (invalid || onClick === h0.k.a) {
                onClick = ItemClickAction(actions, mode, item)
                composer.f0(onClick)
            }
            val function = onClick as Function0<Unit>
            composer.p(false)

            AssetCard(
                null,
                assetType,
                localAssetName,
                locationName,
                formattedLocalTime,
                formattedPrice,
                licencePlate,
                icon,
                true,
                hexColor,
                true,
                isTax,
                function,
                composer,
                805306368,
                48,
                129,
            )
            val paidItems = state.paidItems
            // When paidItems is null, the indicator follows every row. Otherwise it follows every
            // row except the one whose index equals paidItems.size - 1; with 5 paid items, only
            // index 4 omits it.
            if (paidItems == null || paidItems.size != index + 1) {
                LoadingIndicator(null, 0.0f, 0L, composer, 0, 15)
            }
        }
        return Unit
    }
}
