package animation

/** Compose animation's AnimatedVisibilityScope. */
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
