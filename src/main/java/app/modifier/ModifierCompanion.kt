package app.modifier

import androidx.compose.ui.Modifier

/** Modifier.Companion, the empty modifier, under the name the compiled code reads it by. */
object ModifierCompanion {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
