/*
 * Payment states whose constant names differ from their o_2 names, such as NotPaid for UNPAID and
 * Unsuccessful for FAILED, and UNKNOWN carries none.
 */
package lt.torvabex.data.local.type

import u8.o_2

enum class PaymentStatusType {
    @o_2(name = "NotPaid")
    UNPAID,
    @o_2(name = "PartiallyPaid")
    PARTIAL,
    @o_2(name = "FullyPaid")
    PAID,
    @o_2(name = "Pending")
    PENDING,
    @o_2(name = "Unsuccessful")
    FAILED,
    UNKNOWN
}
