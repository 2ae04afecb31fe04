/*
 * Public variable keys whose constant names differ from their o_2 names; for example,
 * STARTED_MOVING_SPEED carries ON_STREET_SPEED_CHANGE, so search by both when tracing a value.
 * UNKNOWN carries no o_2 name.
 */
package lt.torvabex.data.local.type

import u8.o_2

enum class PublicVariableType {
    @o_2(name = "ON_STREET_SPEED_CHANGE")
    STARTED_MOVING_SPEED,
    @o_2(name = "DISTANCE_TO_NEXT_PARKING")
    PARK_SUGGESTION_DISTANCE,
    @o_2(name = "ON_STREET_ZONE_SUGGESTION_TIME")
    PARK_SUGGESTION_TIME,
    @o_2(name = "ON_STREET_ZONE_SUGGESTION_SPEED")
    PARK_SUGGESTION_SPEED,
    @o_2(name = "PAYMENT_METHOD_ADD_BANK_ACCOUNT_TIMEOUT_SECONDS")
    ADD_BANK_ACCOUNT_TIMEOUT_SECONDS,
    UNKNOWN
}
