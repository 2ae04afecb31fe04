package app.platform

import androidx.compose.runtime.mutableFloatStateOf

/** The scale of animation durations a window's animations read, as the system setting gives it. */
class DurationScale {
    val scaleFactor = mutableFloatStateOf(1f)
}
