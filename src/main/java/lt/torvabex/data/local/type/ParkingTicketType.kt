/*
 * Parking ticket kinds, each identified by a text key string that from() matches on.
 */
package lt.torvabex.data.local.type

enum class ParkingTicketType(val title: String) {
    FROM_TO("additionalServices_text_fromToTicket"),
    DAY("additionalServices_text_dayTicket");

    companion object {
        /**
         * Unmatched keys fall back to FROM_TO, so any unknown key yields the from-to ticket rather
         * than failing.
         */
        fun from(findValue: String): ParkingTicketType {
            return ParkingTicketType.entries.find { it.title == findValue } ?: FROM_TO
        }
    }
}
