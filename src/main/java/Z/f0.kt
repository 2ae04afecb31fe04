@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Z

/** compose-foundation's TextDragObserver: what a text handle's drag gestures report to (internal there). */
internal typealias f0 = androidx.compose.foundation.text.TextDragObserver
