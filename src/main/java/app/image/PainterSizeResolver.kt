package app.image

import coil.compose.AsyncImagePainter
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlin.math.roundToInt

/**
 * The size [painter]'s requests load at: the size it is drawn at, once that is known and at least
 * half a pixel each way (an unspecified one loads the original size).
 */
class PainterSizeResolver(@Suppress("unused") private val kind: Int, private val painter: AsyncImagePainter) : SizeResolver {
    override suspend fun size(): Size = painter.drawSize.mapNotNull { size ->
        when {
            size == androidx.compose.ui.geometry.Size.Unspecified -> Size.ORIGINAL
            size.width >= 0.5f && size.height >= 0.5f ->
                Size(Dimension(size.width.roundToInt()), Dimension(size.height.roundToInt()))
            else -> null
        }
    }.first()
}
