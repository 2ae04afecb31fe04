package util

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposableCalls

/**
 * A composed modifier's factory (t0.a_2.a): the node is clickable while [enabled] and runs
 * [onClick] on a tap. [kind] is the case R8 gave it (0).
 */
class ClickListenerModifier(private val enabled: Boolean, private val onClick: Function0<*>, private val kind: Int) :
    Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        ComposableCalls.run(composer, changed) { modifier.clickable(enabled = enabled) { onClick.invoke() } }
}
