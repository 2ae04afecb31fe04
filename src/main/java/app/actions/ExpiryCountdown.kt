/*
 * Counts down to the service's expiresAt once per second, passing whole remaining seconds to
 * timerSource.i. When timerSource.h() returns zero it runs onExpired and stops; it returns at once
 * if service or expiresAt is null.
 */
package app.actions

import kotlinx.coroutines.delay
import lt.torvabex.data.local.model.ActiveService
import java.util.Date
import h0.*

// Updates the remaining seconds until the service expires, once per second.
class ExpiryCountdown(
    val service: ActiveService?,
    val onExpired: (() -> Unit)?,
    val timerSource: h0.Z_2,
) {
    suspend operator fun invoke() {
        val activeService = service ?: return
        val expiresAt = activeService.expiresAt ?: return
        val onExpiredAction = onExpired
        val timer = timerSource
        var running = true
        while (running) {
            var remainingSeconds = 0L
            // This check reads the value written on the previous pass, so one more write and a
            // one-second delay follow onExpired.
            if (timer.h() == 0L) {
                onExpiredAction?.invoke()
                running = false
            }
            val remainingMillis = expiresAt.time - Date().time
            if (remainingMillis > 0L) {
                remainingSeconds = remainingMillis / 1000
            }
            timer.i(remainingSeconds)
            delay(1000L)
        }
    }
}
