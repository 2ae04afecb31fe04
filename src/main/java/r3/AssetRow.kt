package r3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import app.ui.util.defaultAssetColor
import app.util2.ColoredIconButton
import lt.torvabex.data.local.type.AssetType
import theme.LocalAppColors
import theme.LocalTypography

/**
 * An asset's row (the text block of UiUtils.ActiveAssetCard; app/compose/screens/ListLambda is its
 * restart), called the compiled way: the [count] badge with
 * [title] and its [titleSuffix] beside it, then [subtitle], [hint] and [group] below; [highlighted]
 * draws the title in the accent colour. [iconSize] and [showIcon] are not set by any caller.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("h")
fun f_2.h(
    modifier: Modifier,
    type: AssetType?,
    title: String?,
    subtitle: String?,
    hint: String?,
    count: Int?,
    titleSuffix: String?,
    group: String?,
    iconSize: Dp?,
    color: String?,
    highlighted: Boolean,
    showIcon: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1386744150)
    ComposableCalls.run(composer, 0) {
        val colors = LocalAppColors.current
        val style = LocalTypography.current.body()
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            if (count != null) {
                // As the asset cards colour their badge: wash and charge assets in their type's colour,
                // the others in [color] (black without one), and black without a type.
                val badgeColor = when (type) {
                    null -> Color.Black
                    AssetType.WASH, AssetType.CHARGE -> Color(android.graphics.Color.parseColor(defaultAssetColor(type)))
                    else -> Color(android.graphics.Color.parseColor(color ?: "#000000"))
                }
                ColoredIconButton(count = count, iconColor = badgeColor)
            }
            Column(Modifier.padding(start = 11.dp).fillMaxWidth()) {
                Row {
                    Text(
                        title ?: "", Modifier.weight(1f), color = if (highlighted) colors.accent else colors.textPrimary,
                        style = style, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                    if (!titleSuffix.isNullOrBlank()) {
                        Text(titleSuffix, Modifier.padding(start = 16.dp), color = colors.textPrimary, style = style, fontWeight = FontWeight.Bold)
                    }
                }
                for (line in listOf(subtitle, hint, group)) {
                    if (!line.isNullOrBlank()) {
                        Text(line, color = colors.textSecondary, style = style, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
    // Its restart block (app/compose/screens/ListLambda) re-calls it with the captured arguments.
    composer.endRestartGroup()?.updateScope(
        app.compose.screens.ListLambda(modifier, type, title, subtitle, hint, count, titleSuffix, group, iconSize, color, highlighted, showIcon, changed, changed1, defaults)
    )
}
