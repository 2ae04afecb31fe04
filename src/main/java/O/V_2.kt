package O

import androidx.compose.foundation.gestures.ScrollScope

/** Obfuscated name of [ScrollScope]; `a(delta)` is scrollBy. */
typealias V_2 = ScrollScope

fun ScrollScope.a(delta: Float): Float = scrollBy(delta)
