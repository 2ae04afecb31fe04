package lt.torvabex.data.local.type

import androidx.annotation.DrawableRes
import lt.torvabex.R

/**
 * Kind of a service, ticket, tax or payment. [title] is the value the API sends and receives
 * (AssetTypeEnumAdapter); the databases store the constant's name instead.
 */
enum class AssetType(val title: String, @DrawableRes val iconId: Int) {
    PARK_ON_STREET("PARK_ON_STREET", R.drawable.ticket_category_icon_parking),
    PARK_OFF_STREET("PARK_OFF_STREET", R.drawable.ticket_category_icon_parking),
    CHARGE("CHARGE", R.drawable.ticket_category_icon_charging),
    WASH("WASH", R.drawable.ticket_category_icon_washing),
    TICKET("TICKET", R.drawable.ticket_category_icon_all),
    ECO_TAX("ECO_TAX", R.drawable.ticket_category_icon_leaf),
    PROMO("PROMO", R.drawable.ic_discounts),
    EVENT("EVENT", R.drawable.ticket_category_icon_calendar),
    TOLL("TOLL", R.drawable.ticket_category_icon_road),
    TAX("TAX", R.drawable.tax_category_icon_pollution),
    POLLUTION("POLLUTION", R.drawable.ic_pollution),
    SERVICE("SERVICE", R.drawable.ic_operator),
    PIN("PIN", R.drawable.ic_check_circle),
    UNKNOWN("UNKNOWN", R.drawable.ic_warning);

    fun isTicket(): Boolean = this == TICKET

    /** The type's part of the pay-after-exit translation keys, prideLio_<prefix>_...: CHARGE gives "charge", PARK_ON_STREET "parkOnStreet". */
    val prefix: String
        get() = name.lowercase().split('_').let { parts -> parts[0] + parts.drop(1).joinToString("") { it.replaceFirstChar(Char::uppercase) } }

    companion object {
        /** Order in which the map lists services of several kinds. */
        val priorityOrder: List<AssetType> = listOf(PARK_ON_STREET, PARK_OFF_STREET, CHARGE, WASH, TICKET)

        /** Matches [title]; null or unmatched strings give UNKNOWN. */
        fun from(findValue: String?): AssetType = entries.firstOrNull { it.title == findValue } ?: UNKNOWN
    }
}
