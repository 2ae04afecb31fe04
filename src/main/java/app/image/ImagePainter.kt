package app.image

import android.graphics.drawable.Drawable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImagePainter

/** Coil Compose's AsyncImagePainter; the members below are its internal ones, reached by reflection. */
typealias ImagePainter = AsyncImagePainter

/** The state object holding the painter's image loader. */
@Suppress("UNCHECKED_CAST")
val AsyncImagePainter.imageLoaderState: State<ImageLoader>
    get() = AsyncImagePainter::class.java.getDeclaredField("imageLoader\$delegate").apply { isAccessible = true }.get(this) as State<ImageLoader>

/** How the image is fitted into the painter's bounds. */
val AsyncImagePainter.contentScale: ContentScale
    get() = AsyncImagePainter::class.java.getMethod("getContentScale\$coil_compose_base_release").invoke(this) as ContentScale

/** The painter that draws [drawable] (a bitmap, a colour or any other drawable). */
fun AsyncImagePainter.toPainter(drawable: Drawable): Painter =
    AsyncImagePainter::class.java.getDeclaredMethod("toPainter", Drawable::class.java).apply { isAccessible = true }
        .invoke(this, drawable) as Painter

/** Shows [state] (updateState). */
internal fun AsyncImagePainter.showState(state: AsyncImagePainter.State) {
    AsyncImagePainter::class.java.getDeclaredMethod("updateState", AsyncImagePainter.State::class.java).apply { isAccessible = true }
        .invoke(this, state)
}

/** The size the painter is drawn at, once known. */
@Suppress("UNCHECKED_CAST")
internal val AsyncImagePainter.drawSize: kotlinx.coroutines.flow.StateFlow<androidx.compose.ui.geometry.Size>
    get() = AsyncImagePainter::class.java.getDeclaredField("drawSize").apply { isAccessible = true }.get(this)
        as kotlinx.coroutines.flow.StateFlow<androidx.compose.ui.geometry.Size>
