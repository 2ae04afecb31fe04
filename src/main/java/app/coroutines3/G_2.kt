@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.coroutines3

/** compose-foundation's TextFieldSelectionManager: a text field's selection and its toolbar (internal there). */
internal typealias G_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager
