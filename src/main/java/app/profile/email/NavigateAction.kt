/*
 * Runs one of three navigation actions chosen by kind. Kind 0 reports a payment error and kind 1
 * navigates with a result. Any other kind passes arg back as the new e-mail to the profile edit
 * screen. Kinds 0 and 1 do nothing when there is no navigator.
 */
package app.profile.email

import D2.B_2
import D2.j_2
import lt.torvabex.data.local.type.NavigationType
import app.nav.util.NavigationUtils.navigateWithResult
import app.nav.util.NavigationUtils.sendTransfer
import app.nav.util.NavigationUtils.setBackStackValue
import D2.*

class NavigateAction(
    val navigator: B_2?,
    val arg: String?,
    val kind: Int = 0,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The match is case-sensitive, so "NeoPay" falls through to REFRESH_ERROR.
                if (arg != null && arg.contains("neopay", ignoreCase = false)) {
                    if (navigator != null) {
                        navigator.sendTransfer(NavigationType.BANK_PAYMENT_METHOD_ERROR)
                    }
                } else if (navigator != null) {
                    navigator.sendTransfer(NavigationType.REFRESH_ERROR)
                }
            }

            1 -> {
                if (navigator != null) {
                    navigator.navigateWithResult("test@test.com", "blik_terms_agreed", arg, false, arg)
                }
            }

            else -> {
                // Hand the new e-mail to the profile edit entry on the back stack and return to it.
                val backStack = navigator!!.b.f
                // findLast takes the newest matching entry when the route appears more than once.
                val previousEntry = backStack.findLast { entry ->
                    (entry as j_2).e.e("profile_edit_screen", entry.z.a())
                } as j_2?
                if (previousEntry == null) {
                    throw IllegalArgumentException(
                        "No destination with route profile_edit_screen is on the NavController's back stack. The current destination is ${navigator.b.h()}"
                    )
                }
                // Runs before the navigation call, so the value is already on the entry by then; a
                // null navigator has already failed at the !! above.
                navigator.setBackStackValue(arg, "new_email", null, previousEntry)
                B_2.e(navigator, "profile_edit_screen", false)
            }
        }
    }
}
