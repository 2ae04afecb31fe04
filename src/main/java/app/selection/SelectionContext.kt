@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.selection

/** compose-foundation's TextFieldPreparedSelection, a text field's value as a key command edits it (internal there). */
internal typealias SelectionContext = androidx.compose.foundation.text.selection.TextFieldPreparedSelection
