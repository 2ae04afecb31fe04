package app.ui.util

import app.nav.util.ColorUtils
import lt.torvabex.data.local.type.AssetType

/** The asset type's default colour as a hex string: the call form of [ColorUtils]' AssetType.defaultAssetColor. */
fun defaultAssetColor(assetType: AssetType): String = with(ColorUtils) { assetType.defaultAssetColor() }
