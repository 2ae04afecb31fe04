package app.runtime

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope

/** The body of a recomposition runner: it runs in its scope with the parent's frame clock (Recomposer). */
typealias FrameLoop = suspend CoroutineScope.(MonotonicFrameClock) -> Unit
