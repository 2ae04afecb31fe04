package menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import theme.LocalThemeColors
import theme.LocalTypography

/**
 * A row of the account settings list (screens.ScreenContent), called the compiled way: [title] at
 * the start, [value] and the [icon] (in a slot [iconWidth] wide, so the rows' icons line up) at the
 * end; a click anywhere on the row runs [onClick]. The default mask leaves out the modifier (bit 0),
 * [flag] (bit 1, false in every call), value (bit 3), icon (bit 4) and iconWidth (bit 5).
 */
@Suppress("UNUSED_PARAMETER")
fun MenuItem(
    modifier: Modifier?,
    flag: Boolean,
    title: String,
    value: String?,
    icon: Int?,
    iconWidth: Dp?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ComposableCalls.run(composer, 0) {
    val colors = LocalThemeColors.current
    val style = LocalTypography.current.body()
    Row(
        (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), color = colors.textColor, style = style)
        if (value != null) {
            Text(value, Modifier.padding(start = 8.dp), color = colors.inactiveTextColor, style = style)
        }
        if (icon != null) {
            Image(painterResource(icon), null, Modifier.padding(start = 8.dp).width(iconWidth ?: 24.dp))
        }
    }
}
