/*
 * Lists transaction kinds, each tagged with an o_2 name string; UNKNOWN alone carries no such tag.
 */
package lt.torvabex.data.local.type

import u8.o_2

enum class TransactionType {
    @o_2(name = "OnStreetParkingSession")
    PARK_ON_STREET,

    @o_2(name = "OffStreetParkingSession")
    PARK_OFF_STREET,

    @o_2(name = "ChargingSession")
    CHARGE,

    @o_2(name = "ChargingReservation")
    CHARGE_RESERVATION,

    @o_2(name = "TicketSession")
    TICKET,

    @o_2(name = "PrideLio")
    PAY_AFTER_EXIT,

    UNKNOWN
}
