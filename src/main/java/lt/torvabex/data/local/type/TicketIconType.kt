/*
 * Links a category icon key string to a drawable resource, so a key received as text can be turned
 * into an icon through from.
 */
package lt.torvabex.data.local.type

import androidx.annotation.DrawableRes
import lt.torvabex.R

enum class TicketIconType(
    val type: String,
    @DrawableRes val iconId: Int,
) {
    TICKET(
        "ticket_category_icon_leaf",
        R.drawable.ticket_category_icon_leaf,
    ),
    PARK(
        "ticket_category_icon_parking",
        R.drawable.ticket_category_icon_parking,
    ),
    CHARGE(
        "ticket_category_icon_charging",
        R.drawable.ticket_category_icon_charging
    ),
    WASH("ticket_category_icon_washing", R.drawable.ticket_category_icon_washing),
    /**
     * PROMO and PURCHASED both map to icn_payment_wallet, so the icon alone cannot tell them
     * apart.
     */
    PROMO("ticket_category_icon_wallet", R.drawable.icn_payment_wallet),
    EVENT("ticket_category_icon_calendar", R.drawable.ticket_category_icon_calendar),
    TOLL("ticket_category_icon_road", R.drawable.ticket_category_icon_road),
    JURMALA("ticket_category_icon_jurmala", R.drawable.ticket_category_icon_jurmala),
    /**
     * The POLLUTION key uses a tax_ prefix rather than ticket_.
     */
    POLLUTION("tax_category_icon_pollution", R.drawable.tax_category_icon_pollution),
    ALL("ticket_category_icon_all", R.drawable.ticket_category_icon_all),
    PURCHASED("additionalServices_icon_text_purchasedServices", R.drawable.icn_payment_wallet);


    /**
     * from needs an exact key match and returns null for null or unlisted keys, so callers must
     * supply their own fallback icon.
     */
    companion object {
        fun from(findValue: String?): TicketIconType? = entries.find { it.type == findValue }
    }
}
