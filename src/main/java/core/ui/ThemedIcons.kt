package core.ui

import app.nav.util.EnumMappings
import config.AppSettings
import lt.torvabex.data.local.type.AssetType
import theme.AppTheme

/**
 * A service type's list icon: the parking kinds take the parking icon of the theme (one for
 * LightGreenDarkGray, another for the other themes), the other types their own icon.
 */
fun AssetType.themedIconId(): Int? = when (EnumMappings.assetTypeCases[ordinal]) {
    1, 2 -> if (AppSettings.theme() == AppTheme.LightGreenDarkGray) 2131231238 else 2131231239
    else -> iconId
}
