package content

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The overlay of CommonUtils.fadingBox while its content is faded out: a progress indicator,
 * inset by [spacing] when given. R8 gave this lambda [kind] 1.
 */
class SpacingSlot(val kind: Int, private val spacing: Dp?) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val overlay: @Composable () -> Unit = {
            CircularProgressIndicator(Modifier.padding(spacing ?: 0.dp).size(32.dp))
        }
        (overlay as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }
}
