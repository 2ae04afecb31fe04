package app.compose.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.colors.ThemeColorsLocal
import app.util2.ColoredIconButton

/**
 * Count badge content for a service item. When active, the badge uses [customColor]
 * and falls back to the theme's active icon color.
 */
fun countBadgeContent(
    isActive: Boolean,
    customColor: Color?,
    count: Int?,
    label: String?,
    isOutlined: Boolean
): @Composable ColumnScope.() -> Unit = {
    val iconColor = if (isActive) {
        // customColor only matters while active; an inactive badge always takes the theme's
        // inactive color, even when customColor is set.
        customColor ?: ThemeColorsLocal.current.activeIconColor.value
    } else {
        ThemeColorsLocal.current.inactiveIconColor.value
    }
    val textColor = if (isActive) {
        // Text color comes only from the theme, so customColor never tints the label.
        ThemeColorsLocal.current.activeTextColor
    } else {
        ThemeColorsLocal.current.inactiveTextColor
    }

    ColoredIconButton(
        count = count,
        label = label,
        iconColor = iconColor,
        isActive = isActive,
        textColor = textColor,
        isOutlined = isOutlined
    )
}
