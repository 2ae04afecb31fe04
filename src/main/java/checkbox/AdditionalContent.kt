/*
 * Draws a checkbox's additional text with tappable parts. Content splits the text into lines; for
 * each line partsAnnotated underlines every occurrence of each clickable part and tags it with the
 * PART annotation. ClickableText then maps a tap's character offset back to that annotation and
 * hands the part's text to onPartClick. render forwards a compiled-style call to Content, ignoring
 * changed and defaults.
 */
package checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls

/** The text of a checkbox's additional content, with its clickable parts. */
object AdditionalContent {

    /**
     * [text] in [color] ([style] or the current one), bold on [bold] and centred on [centered];
     * each occurrence of a [clickableParts] entry is underlined in [linkColor] and a tap on it
     * calls [onPartClick] with that part. [spacing] (dp) goes between the lines of a multi-line text.
     */
    @Composable
    fun Content(
        modifier: Modifier,
        text: String?,
        clickableParts: List<String>?,
        spacing: Float,
        color: Color?,
        linkColor: Color?,
        bold: Boolean,
        centered: Boolean,
        style: TextStyle?,
        onPartClick: ((String) -> Unit)?,
    ) {
        // A null text draws nothing at all, not even an empty column.
        if (text == null) return
        val textColor = color ?: LocalContentColor.current
        // The colour is copied in after the style is chosen, so it overrides any colour the given
        // style carries.
        var textStyle = (style ?: LocalTextStyle.current).copy(color = textColor)
        if (bold) textStyle = textStyle.copy(fontWeight = FontWeight.Bold)
        if (centered) textStyle = textStyle.copy(textAlign = TextAlign.Center)
        Column(modifier, verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            // Each line becomes its own ClickableText, so the spacing falls only between lines;
            // "a\nb" gives two texts with one gap.
            for (line in text.split('\n')) {
                // Links take the text colour when no link colour is given, so they differ only by
                // the underline.
                val annotated = partsAnnotated(line, clickableParts.orEmpty(), linkColor ?: textColor)
                @Suppress("DEPRECATION")
                ClickableText(text = annotated, style = textStyle) { offset ->
                    val part = annotated.getStringAnnotations(PART, offset, offset).firstOrNull()
                    // A tap outside every part matches no annotation and calls nothing.
                    if (part != null) onPartClick?.invoke(part.item)
                }
            }
        }
    }

    /** [Content] called the compiled way. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        modifier: Modifier?,
        text: String?,
        clickableParts: List<String>?,
        spacing: Float,
        color: Color?,
        linkColor: Color?,
        bold: Boolean,
        centered: Boolean,
        style: TextStyle?,
        onPartClick: ((String) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        // A null modifier is replaced by the empty Modifier before the call.
        Content(modifier ?: Modifier, text, clickableParts, spacing, color, linkColor, bold, centered, style, onPartClick)
    }

    /**
     * The same tag is written by partsAnnotated and read by the tap lookup; both must agree.
     */
    private const val PART = "part"

    private fun partsAnnotated(line: String, parts: List<String>, linkColor: Color): AnnotatedString = buildAnnotatedString {
        append(line)
        for (part in parts) {
            // An empty part would match at every index with zero length, and the search would
            // never advance.
            if (part.isEmpty()) continue
            var start = line.indexOf(part)
            while (start >= 0) {
                val end = start + part.length
                addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline), start, end)
                addStringAnnotation(PART, part, start, end)
                // Searching on from the match's end finds every later occurrence without overlap:
                // in "terms and terms", "terms" matches at 0 to 5 and then at 10 to 15; in "aaa",
                // "aa" matches only at 0.
                start = line.indexOf(part, end)
            }
        }
    }
}
