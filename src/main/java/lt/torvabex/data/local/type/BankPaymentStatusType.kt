/*
 * Bank payment states, each tagged with an o_2 name except UNKNOWN, which has none.
 */
package lt.torvabex.data.local.type

import u8.o_2

enum class BankPaymentStatusType {
    @o_2(name = "Started")
    STARTED,
    @o_2(name = "Pending")
    PENDING,
    @o_2(name = "Completed")
    COMPLETED,
    @o_2(name = "Failed")
    FAILED,
    @o_2(name = "Cancelled")
    CANCELLED,
    UNKNOWN
}
