@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.coroutines3

/** compose-foundation's MouseSelectionObserver: what a mouse selection gesture reports to (internal there). */
internal typealias ValueHolder = androidx.compose.foundation.text.selection.MouseSelectionObserver
