package app.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import J4.b
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.mapbox.maps.extension.style.expressions.generated.Expression
import app.ui.text.CompiledText
import app.ui.text.ThemedText as AppThemedText

/** The shared text composables under the holder name the screens use. */
object ComposeHelpers {

    /** The app's text ([app.ui.text.ThemedText]). */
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
    ) = AppThemedText(modifier, text, color, fontSize, style, textStyle, bold, maxLines, softWrap, overflow, textAlign)

    /** [ThemedText] called the compiled way (composer, changed flags and default mask as given). */
    val ThemedText: CompiledText = ::AppThemedText

    /** A value's text ([ThemedText]) in [textStyle] (else the text's own style) and [contentColor]. */
    @Composable
    fun Label(text: String, textStyle: TextStyle? = null, contentColor: Color) =
        AppThemedText(text = text, color = contentColor, textStyle = textStyle)

    /** The gradient button without a label (J4.g_2.b, called the compiled way): [onClick] while [enabled]. */
    @Composable
    fun ButtonGradientColor(enabled: Boolean, onClick: () -> Unit) =
        J4.g_2.b(null, enabled, false, onClick, currentComposer, 0, 5)

    /** While [isLoading], a progress indicator in the middle of the screen. */
    @Composable
    fun textState(isLoading: Boolean) {
        if (isLoading) {
            androidx.compose.foundation.layout.Box(
                Modifier.fillMaxSize(),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                androidx.compose.material3.CircularProgressIndicator()
            }
        }
    }

    /** A text at [alpha], dimmed to three quarters of it while not [enabled]. */
    @Composable
    fun Text(
        modifier: Modifier = Modifier,
        text: String,
        color: Color? = null,
        alpha: Float = 1f,
        enabled: Boolean = true,
        style: TextStyle? = null,
        textAlign: TextAlign? = null,
    ) = AppThemedText(
        modifier = modifier.alpha(if (enabled) alpha else alpha * 0.75f),
        text = text,
        color = color,
        textStyle = style,
        textAlign = textAlign,
    )

    /** Mapbox's Expression.get(key): the value of a map feature's property [key] (the map's layers). */
    @JvmStatic
    fun buildGetExpression(key: String): Expression = Expression.get(key)
}
