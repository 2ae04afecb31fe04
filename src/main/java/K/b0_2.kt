package K

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.compose.ComposableCalls

/** Compose animation's animateColorAsState as the app calls it compiled: `a(target (packed), label, composer, changed, defaults)`. */
object b0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(target: Long, label: String, composer: Composer, changed: Int, defaults: Int): State<Color> =
        ComposableCalls.run(composer, changed) { animateColorAsState(Color(target.toULong()), label = label) }
}
