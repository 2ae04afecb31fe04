package K

import androidx.compose.animation.AnimatedContentTransitionScope

/** Obfuscated name of [AnimatedContentTransitionScope]; c() is its initial state. */
typealias p_2 = AnimatedContentTransitionScope<*>

fun AnimatedContentTransitionScope<*>.c(): Any? = initialState
