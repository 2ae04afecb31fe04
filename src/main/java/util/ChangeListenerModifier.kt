package util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

/**
 * A composed modifier's factory (t0.a_2.a): the node reports its size ([androidx.compose.ui.unit.IntSize])
 * to [onChange] each time it changes. [kind] is the case R8 gave it (1).
 */
class ChangeListenerModifier(private val kind: Int, private val onChange: Function1<*, *>) :
    Function3<Modifier, Composer, Int, Modifier> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.onSizeChanged { (onChange as (Any?) -> Any?).invoke(it) }
}
