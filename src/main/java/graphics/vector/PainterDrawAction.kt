/*
 * Acts as a one-argument lambda for a PainterState. With payload 0 it marks the owner dirty and
 * calls its invalidate callback. With any other payload it draws the owner's paint content shifted
 * by translateX and translateY inside a saved layer state.
 */
package graphics.vector

import drawcontext.ViewLayerNode
import drawscope.DrawingScope
import kotlin.jvm.internal.Lambda

class PainterDrawAction(
    val owner: PainterState,
    val payload: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * In the invalidate branch the argument is never read, so it may be null. In the draw branch
     * it must be a DrawingScope.
     */
    override fun invoke(drawScope: Any?): Any {
        when (payload) {
            0 -> {
                // Invalidate action
                owner.dirty = true
                val invalidate = owner.invalidateCallback
                invalidate.invoke()
                return Unit
            }
            else -> {
                // Custom draw logic
                val scope = drawScope as DrawingScope
                val paint = owner.paintContent
                val translateX = owner.translateX
                val translateY = owner.translateY

                val layer = scope.layer()

                // save state of layer
                val saveCount = layer.saveState()

                // begin transformation
                layer.transform().begin()

                // The finally block ends the transform and restores the saved state even if paint
                // throws, so the layer is not left translated for later draws.
                try {
                    (layer.node as ViewLayerNode).translate(translateX, translateY, 0L)

                    // Execute drawing content (paint)
                    paint.invoke(scope)

                } finally {
                    layer.transform().end()
                    layer.restoreState(saveCount)
                }
                return Unit
            }
        }
    }
}
