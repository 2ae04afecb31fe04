package app.ui.text

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.compose.ComposableCalls

/**
 * The app's text: [textStyle] (else [style], else the current text style), recoloured with
 * [color] when given, resized to [fontSize] when it is above 0 and made bold on [bold].
 */
@Composable
fun ThemedText(
    modifier: Modifier? = null,
    text: String,
    color: Color? = null,
    fontSize: Float = 0f,
    style: TextStyle? = null,
    textStyle: TextStyle? = null,
    bold: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
) {
    var resolved = textStyle ?: style ?: LocalTextStyle.current
    if (color != null) resolved = resolved.copy(color = color)
    if (fontSize > 0f) resolved = resolved.copy(fontSize = fontSize.sp)
    if (bold) resolved = resolved.copy(fontWeight = FontWeight.Bold)
    if (textAlign != null) resolved = resolved.copy(textAlign = textAlign)
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        style = resolved,
        maxLines = maxLines,
        softWrap = softWrap,
        overflow = overflow,
    )
}

/** The compiled form of [ThemedText] (its arguments, then composer, changed flags and default mask). */
typealias CompiledText =
    (Modifier?, String, Color?, Float, TextStyle?, TextStyle?, Boolean, Int, Boolean, Int, TextAlign?, Composer, Int, Int) -> Unit

/**
 * [ThemedText] called the compiled way: arguments, changed flags and default mask as given (its eleventh
 * argument's changed word, which the callers do not pass, as 0: uncertain).
 */
@JvmName("ThemedTextCall")
fun ThemedText(
    modifier: Modifier?,
    text: String,
    color: Color?,
    fontSize: Float,
    style: TextStyle?,
    textStyle: TextStyle?,
    bold: Boolean,
    maxLines: Int,
    softWrap: Boolean,
    overflow: Int,
    textAlign: TextAlign?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    ComposableCalls.call(
        Class.forName("app.ui.text.ThemedTextKt"), "ThemedText",
        modifier, text, color, fontSize, style, textStyle, bold, maxLines, softWrap, overflow, textAlign,
        composer, changed, 0, defaults,
    )
}
