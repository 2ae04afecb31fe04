package yd

import app.nav.util.EnumMappings

/**
 * The ticket and service rows' switch map over the service type (compiler-made): cases 1 and 2, the parking kinds,
 * take the theme's parking icon. It is the map's [EnumMappings.assetTypeCases].
 */
object s_2 {
    @JvmField
    val `$SwitchMap$ac$c_2`: IntArray = EnumMappings.assetTypeCases
}
