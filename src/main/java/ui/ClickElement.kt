package ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Modifier.clickable as the composed-modifier factory the compiled code hands to
 * Modifier.composed: while [enabled], a tap runs [onClick].
 */
class ClickElement(
    private val enabled: Boolean,
    private val onClick: Function0<*>,
    @Suppress("unused") private val kind: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.clickable(enabled = enabled) { onClick() }
}
