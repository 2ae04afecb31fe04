package lt.torvabex.data.local.type

import androidx.annotation.DrawableRes
import lt.torvabex.R

/**
 * Kind of a service, ticket, tax or payment. [title] is the value the API sends and receives
 * (AssetTypeEnumAdapter); the databases store the constant's name instead.
 */
enum class AssetType(val title: String, @DrawableRes val iconId: Int) {
    PARK_ON_STREET("OnStreetParking", R.drawable.ticket_category_icon_parking),
    PARK_OFF_STREET("OffStreetParking", R.drawable.ticket_category_icon_parking),
    CHARGE("Charging", R.drawable.ticket_category_icon_charging),
    WASH("Washing", R.drawable.ticket_category_icon_washing),
    TICKET("Ticket", R.drawable.ticket_category_icon_all),
    ECO_TAX("EcoTax", R.drawable.ticket_category_icon_leaf),
    PROMO("Promo", R.drawable.ic_discounts),
    EVENT("Event", R.drawable.ticket_category_icon_calendar),
    TOLL("Toll", R.drawable.ticket_category_icon_road),
    TAX("Tax", R.drawable.tax_category_icon_pollution),
    POLLUTION("Pollution", R.drawable.ic_pollution),
    SERVICE("Service", R.drawable.ic_operator),
    PIN("Pin", R.drawable.ic_check_circle),
    UNKNOWN("Unknown", R.drawable.ic_warning);

    fun isTicket(): Boolean = this == TICKET

    companion object {
        /** Order in which the map lists services of several kinds. */
        val priorityOrder: List<AssetType> = listOf(PARK_ON_STREET, PARK_OFF_STREET, CHARGE, WASH, TICKET)

        /** Matches [title]; null or unmatched strings give UNKNOWN. */
        fun from(findValue: String?): AssetType = entries.firstOrNull { it.title == findValue } ?: UNKNOWN
    }
}
