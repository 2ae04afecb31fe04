package app.runtime

/** compose-runtime's MonotonicFrameClock. */
typealias FrameClock = androidx.compose.runtime.MonotonicFrameClock
