/*
 * A PreferenceChange holding a single URL string, compared by value.
 */
package app.ui.event

data class ConfirmGPay2(
    val confirmGPayUrl: String
) : PreferenceChange {
    /**
     * Prints as ConfirmGPay, without the trailing 2 of the class name.
     */
    override fun toString(): String {
        return "ConfirmGPay(confirmGPayUrl=$confirmGPayUrl)"
    }
}
