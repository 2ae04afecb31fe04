package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.text.ThemedText

/** The app's text ([app.ui.text.ThemedText]) called the compiled way. */
fun AppText(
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
) = ThemedText(
    modifier, text, color, fontSize, style, textStyle, bold, maxLines, softWrap, overflow, textAlign,
    composer, changed, defaults,
)
