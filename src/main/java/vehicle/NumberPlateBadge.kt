package vehicle

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import app.ui.text.ThemedText
import colors.LocalAppColors

/** A vehicle's number plate as the decompiled views call it (composer, changed flags, default mask). */
object NumberPlateBadge {
    /**
     * The plate [text] on the plate colour [backgroundColor], in a rounded outline, with the
     * vehicle type's icon [iconId] before it when there is one. [bold] sets the text bold,
     * [textColor] is its colour (the theme's primary text while mask bit 4 gives it its default)
     * and a tap runs [onClick] when given. Mask bits 2, 4 and 6 give [bold], [textColor] and
     * [onClick] their defaults (false, the theme's, none).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Badge(
        modifier: Modifier?,
        text: String,
        bold: Boolean,
        iconId: Int?,
        textColor: Long,
        backgroundColor: Long,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        val colors = LocalAppColors.current
        val contentColor = if (defaults and 16 != 0) colors.textPrimary else Color(textColor.toULong())
        val click = if (defaults and 64 != 0) null else onClick
        val shape = RoundedCornerShape(6.dp)
        var rowModifier = (modifier ?: Modifier)
            .background(Color(backgroundColor.toULong()), shape)
            .border(1.dp, contentColor, shape)
        if (click != null) rowModifier = rowModifier.clickable { click() }
        Row(rowModifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            if (iconId != null) {
                Image(painterResource(iconId), null, Modifier.size(20.dp), colorFilter = ColorFilter.tint(contentColor))
                Spacer(Modifier.width(6.dp))
            }
            ThemedText(text = text, color = contentColor, bold = defaults and 4 == 0 && bold)
        }
    }
}
