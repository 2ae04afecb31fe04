package app.adapter

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import app.nav.util.ColorUtils
import app.ui.text.ThemedText
import colors.LocalAppColors
import lt.torvabex.data.local.type.AssetType

/*
 * Own composables the decompiled pay-after-exit view (app.pridelio.PrideLioContent) calls on this
 * holder in compiled form (composer, changed flags, default masks).
 */

/**
 * A service's header: its icon [iconId] tinted in the service colour (the hex [color], or the
 * type's colour, ColorUtils.toHexColor), then [name] in bold, [city] and [priceText] one a line,
 * [badge] beside the name when given. [iconSpacing] widens the 12dp gap after the icon; a tap runs
 * [onClick] when given; [highlighted] draws the name in the accent colour and [compact] keeps
 * each text to one line.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun ResourceStyles.ServiceHeader(
    modifier: Modifier?,
    type: AssetType?,
    name: String?,
    city: String?,
    priceText: String?,
    iconId: Int?,
    color: String?,
    badge: String?,
    iconSpacing: Dp,
    onClick: (() -> Unit)?,
    highlighted: Boolean,
    compact: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = ComposableCalls.run(composer, 0) {
    val colors = LocalAppColors.current
    val tint = Color(android.graphics.Color.parseColor(with(ColorUtils) { type.toHexColor(color) }))
    val maxLines = if (compact) 1 else Int.MAX_VALUE
    val rowModifier = (modifier ?: Modifier).let { if (onClick != null) it.clickable { onClick() } else it }
    Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
        if (iconId != null) {
            Image(painterResource(iconId), null, Modifier.size(32.dp), colorFilter = ColorFilter.tint(tint))
            Spacer(Modifier.width(12.dp + iconSpacing))
        }
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                name?.let { ThemedText(text = it, bold = true, color = if (highlighted) colors.accent else null, maxLines = maxLines) }
                badge?.let { ThemedText(modifier = Modifier.padding(start = 8.dp), text = it, color = colors.textSecondary, maxLines = 1) }
            }
            city?.let { ThemedText(text = it, color = colors.textSecondary, maxLines = maxLines) }
            priceText?.let { ThemedText(text = it, maxLines = maxLines) }
        }
    }
}

/**
 * The details card of the pay-after-exit view: cards.SelectableCard (its row [content] on
 * [backgroundColor] in [shape], outlined in [color] while [selected], raised while [elevated]),
 * called the compiled way with the caller's flags and default mask.
 */
@Suppress("UnusedReceiverParameter")
fun ResourceStyles.InfoCard(
    modifier: Modifier?,
    selected: Boolean,
    elevated: Boolean,
    shape: Shape?,
    color: Long,
    backgroundColor: Color?,
    verticalAlignment: Alignment.Vertical?,
    contentPadding: PaddingValues?,
    content: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    r3.f_2.g(modifier, selected, elevated, shape, color, backgroundColor, verticalAlignment, contentPadding, content as Any, composer, changed, defaults)
}
