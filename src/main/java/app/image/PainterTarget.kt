package app.image

import android.graphics.drawable.Drawable
import coil.compose.AsyncImagePainter
import coil.target.Target

/** The target of [painter]'s requests: on start the painter shows its loading state with the placeholder. */
class PainterTarget(@Suppress("unused") private val kind: Int, private val painter: AsyncImagePainter) : Target {
    override fun onStart(placeholder: Drawable?) {
        painter.showState(AsyncImagePainter.State.Loading(placeholder?.let { painter.toPainter(it) }))
    }
}
