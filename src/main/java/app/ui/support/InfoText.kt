package app.ui.support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.compose.ComposableCalls
import app.ui.text.ThemedText
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * A centred line of help text under a field, called the compiled way: [text] in [color] (packed;
 * masked: the theme's secondary text colour), bold on [bold]; [large] takes the body size instead
 * of the small one. Masked arguments take their defaults.
 */
fun InfoText(
    modifier: Modifier?,
    color: Long,
    bold: Boolean,
    large: Boolean,
    text: String,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    defaults: Int,
) = ComposableCalls.run(composer, 0) {
    val typography = LocalAppTypography.current
    ThemedText(
        modifier = (if (defaults and 1 != 0) null else modifier ?: Modifier)?.fillMaxWidth() ?: Modifier.fillMaxWidth(),
        text = text,
        color = if (defaults and 2 != 0) LocalAppColors.current.textSecondary else Color(color.toULong()),
        textStyle = if (defaults and 8 == 0 && large) typography.input else typography.bodySmall,
        bold = defaults and 4 == 0 && bold,
        textAlign = TextAlign.Center,
    )
}
