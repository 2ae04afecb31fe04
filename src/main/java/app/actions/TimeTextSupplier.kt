/*
 * Reads the current seconds, formats them according to kind, passes the text to onTimeUpdate and
 * returns it.
 */
package app.actions

import app.nav.util.formatDuration
import app.state.DurationSource
import app.state.current
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Formats the current duration in seconds, reports the text and returns it.
class TimeTextSupplier(
    val onTimeUpdate: (String) -> Unit,
    val durationSource: DurationSource,
    val kind: Int,
) : Function0<Any> {

    /**
     * Kind 0 uses formatDuration; any other kind gives zero-padded minutes:seconds, e.g. 125 gives
     * "02:05".
     */
    override fun invoke(): Any = when (kind) {
        0 -> formatDuration(durationSource.current()).also(onTimeUpdate)

        else -> durationSource.current().toDuration(DurationUnit.SECONDS)
            .toComponents { minutes, seconds, _ -> "%02d:%02d".format(minutes, seconds) }
            .also(onTimeUpdate)
    }
}
