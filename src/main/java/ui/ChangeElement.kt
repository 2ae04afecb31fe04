package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/**
 * Modifier.onSizeChanged as the composed-modifier factory the compiled code hands to
 * Modifier.composed: each new size goes to [onSizeChanged].
 */
class ChangeElement(
    @Suppress("unused") private val kind: Int,
    private val onSizeChanged: Function1<*, *>,
) : Function3<Modifier, Composer, Int, Modifier> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.onSizeChanged { (onSizeChanged as (IntSize) -> Any?)(it) }
}
