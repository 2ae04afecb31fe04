/*
 * Reads the MonotonicFrameClock element held in a coroutine context.
 */
package app.runtime

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** The frame clock of a coroutine context. */
object FrameClocks {
    /**
     * The monotonicFrameClock accessor needs this opt-in, and it fails when the context holds no
     * clock.
     */
    @OptIn(ExperimentalComposeApi::class)
    fun of(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}
