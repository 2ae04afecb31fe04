/*
 * Notification channels whose o_2 names equal their constant names, and UNKNOWN carries none.
 */
package lt.torvabex.data.local.type

import u8.o_2

enum class NotificationType {
    @o_2(name = "EMAIL")
    EMAIL,
    @o_2(name = "SMS")
    SMS,
    @o_2(name = "PUSH")
    PUSH,
    UNKNOWN
}
