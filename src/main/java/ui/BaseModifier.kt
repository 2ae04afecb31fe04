package ui

/** Alias of the empty [androidx.compose.ui.Modifier] (the companion): INSTANCE. */
class BaseModifier private constructor() {
    companion object {
        @JvmField
        val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    }
}
