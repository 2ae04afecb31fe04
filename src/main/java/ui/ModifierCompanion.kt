package ui

/** Alias of [androidx.compose.ui.Modifier.Companion]: EMPTY is the empty modifier. */
object ModifierCompanion {
    @JvmField
    val EMPTY: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
