package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.ComposableCalls

/**
 * Composable lambdas (merged by R8) over a flag and a value; kind 0 is the modifier factory of the
 * map action button without a ripple: clickable while [flag], with no indication, running
 * [value] (a click handler).
 */
class FlagLambda(private val flag: Boolean, private val value: Any?, private val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> ComposableCalls.run(p2 as Composer, (p3 as Number).toInt()) {
            (p1 as Modifier).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = flag,
                onClick = { (value as Function0<*>).invoke() },
            )
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
