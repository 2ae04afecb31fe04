/*
 * Draws a bitmap region that starts at the origin and has the size packed in srcSize, scaled to
 * the draw scope's size. Painter.draw calls onApplyAlpha and onApplyColorFilter, which store
 * values in drawAlpha and drawColorFilter. onDraw then passes those values, with filterQuality, to
 * DrawingScope.drawImage.
 */
package app.graphics.painter

import conversions.SizeConversions
import drawscope.DrawingScope
import geometry.SizeValue
import graphics.BitmapImage
import graphics.TintFilter
import helpers.BitUtils
import unit.IntOffsetValue
import unit.IntSizeValue

class BitmapPainter(
    @JvmField val image: BitmapImage,
    @JvmField val srcSize: Long,
) : Painter() {

    @JvmField
    var drawColorFilter: TintFilter? = null

    // 1 = Low
    @JvmField
    var filterQuality: Int = 1

    @JvmField
    val intrinsicSize: Long

    /**
     * drawAlpha starts at 1.0f, the same as Painter.alpha, so no onApplyAlpha call is needed for
     * full opacity.
     */
    @JvmField
    var drawAlpha: Float

    init {
        // The source offset is zero; the source size must fit inside the bitmap.
        val srcWidth = (srcSize shr 32).toInt()
        val srcHeight = (srcSize and 0xffffffffL).toInt()
        // A negative size, or one larger than the bitmap, throws IllegalArgumentException at
        // construction.
        require(0 >= 0 && 0 >= 0 &&
            srcWidth >= 0 &&
            srcHeight >= 0 &&
            srcWidth <= image.bitmap.width &&
                srcHeight <= image.bitmap.height)
        intrinsicSize = srcSize
        drawAlpha = 1.0f
    }

    override fun onApplyAlpha(alpha: Float) {
        this.drawAlpha = alpha
    }

    override fun onApplyColorFilter(colorFilter: TintFilter?) {
        this.drawColorFilter = colorFilter
    }

    override fun getIntrinsicSize(): Long =
        SizeConversions.toSize(intrinsicSize)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality covers image, srcSize and filterQuality. Alpha and color filter are left out,
        // and the offset check compares two zeros.
        return other is BitmapPainter &&
                image == other.image &&
                IntOffsetValue.areEqual(0L, 0L) &&
                IntSizeValue.areEqual(srcSize, other.srcSize) &&
                filterQuality == other.filterQuality
    }

    override fun onDraw(scope: DrawingScope) {
        // The destination size is the scope size rounded to whole pixels; for example, 99.6 by
        // 40.4 becomes 100 by 40.
        val dstSize = SizeConversions.intSize(
            Math.round(SizeValue.width(scope.getSize())),
            Math.round(SizeValue.height(scope.getSize()))
        )
        DrawingScope.drawImage(
            scope,
            image,
            srcSize,
            dstSize,
            drawAlpha,
            drawColorFilter,
            filterQuality,
            328
        )
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares: image, a zero offset and srcSize, and then
        // adds filterQuality.
        val result = BitUtils.hashLong(BitUtils.hashLong(image.hashCode() * 31, 0L, 31), srcSize, 31)
        return filterQuality.hashCode() + result
    }

    override fun toString(): String {
        return "BitmapPainter(" +
                "image=" +
                image +
                ", " +
                "srcOffset=" +
                IntOffsetValue.format(0L).toString() +
                ", " +
                "srcSize=" +
                IntSizeValue.format(
                    srcSize
                ).toString() +
                ", " +
                "filterQuality=" +
                when (filterQuality) {
                    // Values outside 0 to 3 print as Unknown.
                    0 -> "None"
                    1 -> "Low"
                    2 -> "Medium"
                    3 -> "High"
                    else -> "Unknown"
                } +
                ')'
    }
}
