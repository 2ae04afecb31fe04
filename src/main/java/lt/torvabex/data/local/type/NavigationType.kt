/*
 * Navigation outcomes, each bound to a distinct int state from 0 to 12 in declaration order, so a
 * new constant needs an unused number.
 */
package lt.torvabex.data.local.type

enum class NavigationType(val state: Int) {
    NONE(0),
    REFRESH(1),
    PROCEED(2),
    PROCEED_CLOSE_EXTERNAL_UI(3),
    PROCEED_PURCHASE(4),
    PROCEED_PAYMENT_METHODS(5),
    REFRESH_SUCCESS(6),
    REFRESH_ERROR(7),
    PROCEED_START_SERVICE(8),
    PROCEED_BLIK_PAYMENT(9),
    PAYMENT_METHOD_SELECTED(10),
    BANK_PAYMENT_METHOD_ERROR(11),
    BANK_PAYMENT_METHOD_SUCCESS(12);

    companion object {
        /**
         * Any int without a matching state, such as -1 or 13, maps to NONE, the same as 0.
         */
        fun from(findValue: Int): NavigationType = NavigationType.entries.find { it.state == findValue } ?: NONE
    }
}
