package Z

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.compose.ComposableCalls

/**
 * Compose foundation's ClickableText as the app calls it compiled: `c(text, modifier, style, softWrap, overflow,
 * maxLines, onTextLayout, onClick, composer, changed)`. R8 folded its default mask: style, softWrap, overflow,
 * maxLines and onTextLayout take the defaults (a given style is kept).
 */
object S_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "DEPRECATION")
    fun c(
        text: AnnotatedString,
        modifier: Modifier?,
        style: TextStyle?,
        softWrap: Boolean,
        overflow: Int,
        maxLines: Int,
        onTextLayout: Any?,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        ComposableCalls.run(composer, changed) {
            ClickableText(
                text = text,
                modifier = modifier ?: Modifier,
                style = style ?: TextStyle.Default,
                onClick = onClick as (Int) -> Unit,
            )
        }
    }
}
