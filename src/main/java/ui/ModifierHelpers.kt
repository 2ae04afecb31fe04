package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

/** Alias of ComposedModifierKt: materialize(composer, modifier) resolves the composed parts of a modifier. */
object ModifierHelpers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        composer.materialize(modifier)
}
