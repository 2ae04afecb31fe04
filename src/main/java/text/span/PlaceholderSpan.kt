/*
 * ReplacementSpan that takes its line metrics from the paint and reports a width and height, both
 * computed as 0 here. getSize marks the span laid out, and measuredHeight throws until it has run.
 * draw paints nothing, so the span only affects line metrics.
 */
package text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

internal class PlaceholderSpan : ReplacementSpan() {
  private var width = 0
  private var height = 0
  private var laidOut = false
  private lateinit var fontMetrics: Paint.FontMetricsInt

  val measuredHeight: Int
    get() {
      if (!laidOut) {
        throw IllegalStateException("PlaceholderSpan is not laid out yet.")
      }
      return height
    }

  override fun getSize(
    paint: Paint,
    text: CharSequence,
    start: Int,
    end: Int,
    fmi: Paint.FontMetricsInt?,
  ): Int {
    laidOut = true
    // Take the font metrics of the current paint.
    paint.textSize
    fontMetrics = paint.fontMetricsInt

    // Ascent is negative above the baseline, so descent must be larger: ascent -10 with descent 3
    // passes, while equal values throw.
    if (fontMetrics.descent <= fontMetrics.ascent) {
      throw IllegalArgumentException("Invalid fontMetrics: line height can not be negative.")
    }

    // ceil of 0f is 0, so the span takes no horizontal space and reports height 0.
    width = ceil(0.0f).toInt()
    height = ceil(0.0f).toInt()

    // Grow the ascent so the line fits the placeholder height.
    if (fmi != null) {
      fmi.ascent = fontMetrics.ascent
      fmi.descent = fontMetrics.descent
      fmi.leading = fontMetrics.leading
      // Lifts the ascent to at least the measured height. With height 0 and ascent -20,
      // -measuredHeight is 0 and the ascent stays -20.
      if (fmi.ascent > -measuredHeight) {
        fmi.ascent = -measuredHeight
      }
      // top and bottom are widened so they still cover the adjusted ascent and descent.
      fmi.top = min(fontMetrics.top, fmi.ascent)
      fmi.bottom = max(fontMetrics.bottom, fmi.descent)
    }
    if (!laidOut) {
      throw IllegalStateException("PlaceholderSpan is not laid out yet.")
    }
    return width
  }

  override fun draw(
    canvas: Canvas,
    text: CharSequence?,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint,
  ) {
  }
}
