package app.profile.email

import D2.B_2
import app.nav.util.NavigationUtils.navigateWithResult

/**
 * When the notification settings screen is not on the back stack after a contact was confirmed:
 * the confirmed [value] goes back to the screen the user came from ([origin]) and the screens above
 * it are left. [kind] 0 is a phone number ("new_phone_number"), any other an e-mail ("new_email").
 */
class NotificationCallback(
    private val navigator: B_2?,
    private val origin: String?,
    private val value: String?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navigator?.navigateWithResult(value, if (kind == 0) "new_phone_number" else "new_email", origin, false, origin)
    }
}
