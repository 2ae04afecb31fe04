package links

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.compose.ComposableCalls

/** Text whose "url" annotations are links. */
object LinkText {

    /**
     * [label] as text; a tap on a range annotated with tag "url" calls [onLinkClick] with the
     * annotation's value (the link). A plain string has no links.
     */
    @Composable
    fun ClickableLabel(
        modifier: Modifier = Modifier,
        label: CharSequence,
        style: TextStyle? = null,
        color: Color? = null,
        onLinkClick: ((String) -> Unit)? = null,
    ) {
        val text = label as? AnnotatedString ?: AnnotatedString(label.toString())
        var textStyle = style ?: LocalTextStyle.current
        if (color != null) textStyle = textStyle.copy(color = color)
        @Suppress("DEPRECATION")
        ClickableText(text = text, modifier = modifier, style = textStyle) { offset ->
            val link = text.getStringAnnotations("url", offset, offset).firstOrNull()
            if (link != null) onLinkClick?.invoke(link.item)
        }
    }

    /** [ClickableLabel] called the compiled way. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickableText(
        modifier: Modifier?,
        label: CharSequence,
        style: TextStyle?,
        color: Color?,
        onLinkClick: ((String) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) { ClickableLabel(modifier ?: Modifier, label, style, color, onLinkClick) }
}
