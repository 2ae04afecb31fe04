/*
 * Charging session states, each tagged with an o_2 name; unlike the payment enums, it has no
 * UNKNOWN constant.
 */
package lt.torvabex.data.local.type

import u8.o_2

enum class ChargingType {
    @o_2(name = "Initiated")
    INITIATED,
    @o_2(name = "Charging")
    CHARGING,
    @o_2(name = "Stopped")
    STOPPED,
    @o_2(name = "Completed")
    COMPLETED,
    @o_2(name = "Failed")
    FAILED
}
