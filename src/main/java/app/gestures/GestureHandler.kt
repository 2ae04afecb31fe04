@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.gestures

/** compose-foundation's TextDragObserver: what a touch selection drag reports to (internal there). */
internal typealias GestureHandler = androidx.compose.foundation.text.TextDragObserver
