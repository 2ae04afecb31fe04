package config

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The region's text styles, built by app.map.theme.MapThemes.createConfig in this order, and the
 * font resource they use. Styles no screen reads by name are named by position.
 */
@Immutable
class ParkMapConfig(
    @JvmField val textStyle: TextStyle,
    @JvmField val titleStyle: TextStyle,
    @JvmField val style3: TextStyle,
    @JvmField val style4: TextStyle,
    @JvmField val buttonLabel: TextStyle,
    @JvmField val textButton: TextStyle,
    @JvmField val style7: TextStyle,
    @JvmField val style8: TextStyle,
    @JvmField val style9: TextStyle,
    @JvmField val style10: TextStyle,
    @JvmField val style11: TextStyle,
    @JvmField val style12: TextStyle,
    @JvmField val style13: TextStyle,
    @JvmField val style14: TextStyle,
    @JvmField val style15: TextStyle,
    @JvmField val style16: TextStyle,
    @JvmField val style17: TextStyle,
    @JvmField val style18: TextStyle,
    @JvmField val style19: TextStyle,
    @JvmField val primaryValue: TextStyle,
    @JvmField val secondaryValue: TextStyle,
    @JvmField val style22: TextStyle,
    @JvmField val style23: TextStyle,
    @JvmField val style24: TextStyle,
    @JvmField val style25: TextStyle,
    @JvmField val fontResId: Int,
) {
    /** The 18 sp bold style of totals. */
    fun totalStyle(): TextStyle = style8

    /** The 14 sp body style. */
    fun bodyStyle(): TextStyle = style9
}

private fun style(size: Int, bold: Boolean = false) =
    TextStyle(fontSize = size.sp, fontWeight = if (bold) FontWeight.Bold else null)

/** The sizes and weights createConfig gives, in the platform font, until a screen provides its own. */
@JvmField
val LocalParkMapConfig = staticCompositionLocalOf {
    ParkMapConfig(
        style(24), style(24), style(24), style(24), style(16), style(16, true), style(18), style(18, true),
        style(14), style(14), style(14, true), style(24, true), style(18, true), style(24, true), style(24, true),
        style(30), style(24), style(30, true), style(30, true), style(64, true), style(54, true), style(24),
        style(36), style(12), style(14), 0
    )
}

/** Holder the Java screens read the config through. */
object ParkMapConfigLocal {
    @JvmField val local = LocalParkMapConfig
}
