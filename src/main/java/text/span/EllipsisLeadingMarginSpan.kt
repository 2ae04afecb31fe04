/*
 * Leading margin span that reserves no margin space. When drawing the last line of a layout that
 * is ellipsized, it shifts the canvas right by the sum of b_2.A and b_2.B.
 */
package text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.media.session.b_2
import android.text.Layout
import android.text.style.LeadingMarginSpan
import holder.MutableValueHolder
import holder.ValueHolders

/**
 * [LeadingMarginSpan] for adding ellipsis start margin for the last line.
 */
class EllipsisLeadingMarginSpan : LeadingMarginSpan {

  /**
   * Returning 0 for every line keeps text positions unchanged; only the drawing pass moves the
   * canvas.
   */
  override fun getLeadingMargin(first: Boolean): Int {
    return 0
  }

  override fun drawLeadingMargin(
      canvas: Canvas?, paint: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
      text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?
  ) {
    if (layout == null || paint == null) return
    // Converts the span's start offset to a line index so it can be compared with the final index,
    // lineCount - 1.
    val lineStart = layout.getLineForOffset(start)
    // Apply only for the last line
    val isLastLine = lineStart == layout.lineCount - 1
    if (isLastLine) {
      val holder: MutableValueHolder = ValueHolders.current
      if (layout.getEllipsisCount(lineStart) > 0) {
        val ellipsisStart = b_2.A(layout, lineStart, paint)
        val ellipsisLeading = b_2.B(layout, lineStart, paint) + ellipsisStart
        // A zero shift would change nothing, so translate is skipped.
        if (ellipsisLeading == 0f) return
        canvas!!.translate(ellipsisLeading, 0f)
      }
    }
  }
}
