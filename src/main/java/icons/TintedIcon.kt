package icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.compose.ComposableCalls

/**
 * The content of an icon crossfade (ComposeContentLambda case 3, "Image crossfade"): the drawable
 * the crossfade is at, tinted with the animated [color]. [kind] is the case R8 gave it (1).
 */
class TintedIcon(private val color: State<Color>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val icon = p1 as Int
        ComposableCalls.run(p2 as Composer, (p3 as Number).toInt()) {
            Icon(painterResource(icon), contentDescription = null, tint = color.value)
        }
        return Unit
    }
}
