/*
 * A function object that, given a Context, builds a TextView from the colors, size, typeface,
 * spacing and alignment held in its constructor, with clickable links.
 */
package app.ui.text

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

internal class StyledTextViewFactory(
    private val textColor: Color,
    private val linkColor: Color,
    private val textSize: Float?,
    private val typeface: Typeface?,
    private val lineSpacing: Float,
    private val centered: Boolean,
) : (Context) -> TextView {
    override fun invoke(context: Context): TextView = TextView(context).apply {
        setTextColor(textColor.toArgb())
        setLinkTextColor(linkColor.toArgb())
        // The this@ qualifier is needed because TextView has its own textSize and typeface
        // properties, which would otherwise shadow these. A null size keeps the platform default;
        // the one-argument setTextSize reads the value in sp.
        this@StyledTextViewFactory.textSize?.let { setTextSize(it) }
        setTypeface(this@StyledTextViewFactory.typeface)
        setLineSpacing(0f, lineSpacing)
        textAlignment = if (centered) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_TEXT_START
        linksClickable = true
        // Without LinkMovementMethod, link spans are drawn but do not respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
