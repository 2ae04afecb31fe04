package icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.compose.ComposableCalls

/** The content of an icon crossfade ("Icon crossfade"): the drawable the crossfade is at, tinted [color] (packed). */
class IconContentLambda(private val color: Long) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val icon = p1 as Int
        ComposableCalls.run(p2 as Composer, (p3 as Number).toInt()) {
            Icon(painterResource(icon), contentDescription = null, tint = Color(color.toULong()))
        }
        return Unit
    }
}
