/*
 * Base class for objects that paint into a DrawingScope, with draw as the entry point and onDraw
 * plus change hooks supplied by subclasses. The last alpha, color filter and layout direction are
 * cached in fields, so each hook runs only when its value changes. Around onDraw, the draw area is
 * inset to the requested size and restored afterwards.
 */
package app.graphics.painter

import drawscope.DrawingScope
import geometry.SizeValue
import graphics.TintFilter
import paint.LayerPaint
import transform.DrawInsets
import unit.LayoutDirection

abstract class Painter {

    /**
     * Applies changed alpha, color filter and layout direction, then draws the content
     * inside the given size, with the draw area inset to that size.
     */
    fun draw(
        scope: DrawingScope,
        size: Long,
        alpha: Float,
        colorFilter: TintFilter?
    ) {
        // Hooks run only on a change. Because alpha starts at 1.0f, a first draw at full alpha
        // never calls onApplyAlpha.
        if (this.alpha != alpha) {
            onApplyAlpha(alpha)
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            onApplyColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }
        val layoutDirection = scope.getLayoutDirection()
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // The inset trims only the right and bottom edges. For example, a 200 by 100 scope drawn
        // at size 150 by 80 is inset by 50 and 20, leaving a 150 by 80 area at the top left.
        val insetRight = SizeValue.width(scope.getSize()) - SizeValue.width(size)
        val insetBottom = SizeValue.height(scope.getSize()) - SizeValue.height(size)
        (scope.getDrawContext().transform as DrawInsets).inset(0.0f, 0.0f, insetRight, insetBottom)
        // Nothing is drawn at zero or negative alpha, or when either side of size is not positive,
        // but the inset is still applied and undone.
        if (alpha > 0.0f) {
            try {
                if (SizeValue.width(size) > 0.0f && SizeValue.height(size) > 0.0f) {
                    onDraw(scope)
                }
            } catch (throwable: Throwable) {
                (scope.getDrawContext().transform as DrawInsets).inset(-0.0f, -0.0f, -insetRight, -insetBottom)
                throw throwable
            }
        }
        (scope.getDrawContext().transform as DrawInsets).inset(-0.0f, -0.0f, -insetRight, -insetBottom)
    }

    abstract fun onApplyAlpha(alpha: Float)

    abstract fun onApplyColorFilter(colorFilter: TintFilter?)

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {
    }

    /**
     * Returns the size as a packed Long; BitmapPainter derives it from its integer source size.
     */
    abstract fun getIntrinsicSize(): Long

    abstract fun onDraw(scope: DrawingScope)

    @JvmField
    var layerPaint: LayerPaint? = null

    @JvmField
    var colorFilter: TintFilter? = null

    @JvmField
    var alpha: Float = 1.0f

    @JvmField
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
}
