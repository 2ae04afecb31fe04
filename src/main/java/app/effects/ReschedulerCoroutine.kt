/*
 * Runs one of four actions chosen by rescheduleCase, casting workContext to the type that case
 * expects. Cases 0 and 1 act only when the flag is set. Case 2 stores the flag before calling its
 * callback. Any other case forwards the input, which must be a Boolean.
 */
package app.effects

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import y0.*
import e.*

class ReschedulerCoroutine(
    private val rescheduleCase: Int,
    private val rescheduleFlag: Boolean,
    private val workContext: Any?,
) {
    // input is the value the coroutine is started with; the last case takes its flag from it
    suspend fun run(input: Any?) {
        when (rescheduleCase) {
            0 -> {
                if (rescheduleFlag) {
                    (workContext as y0.g_2).clearFocus()
                }
            }
            1 -> {
                if (rescheduleFlag) {
                    // Only the first element is used, so an empty list gives null and nothing
                    // runs.
                    val lifecycle = (workContext as List<*>).firstOrNull() as y0.n_2?
                    lifecycle?.b()
                }
            }
            2 -> {
                val holder = workContext as e.i_2
                holder.a = rescheduleFlag
                val callback = holder.c
                (callback as Function0<*>?)?.invoke()
            }
            else -> {
                s3.g_2.a(workContext as Context, RescheduleReceiver::class.java, input as Boolean)
            }
        }
    }
}
