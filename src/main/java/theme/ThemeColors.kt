/*
 * Holds the colours of the service sheets, cards and controls, handed out through LocalThemeColors
 * and ThemeColorsLocal. Most colours come from the AppColors palette, so palette changes carry
 * over. A few are written inline and stay fixed. As in AppColors, entries are plain colours,
 * getters or read-only State fields; SwitchItem, for one, reads textColor for its title and
 * primary for the checked thumb.
 */
package theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import theme.AppColors.Companion.Blue
import theme.AppColors.Companion.DarkBlue
import theme.AppColors.Companion.Disabled
import theme.AppColors.Companion.Divider
import theme.AppColors.Companion.Green
import theme.AppColors.Companion.Orange
import theme.AppColors.Companion.Red
import theme.AppColors.Companion.Surface
import theme.AppColors.Companion.TextPrimary
import theme.AppColors.Companion.TextSecondary
import theme.AppColors.Companion.White

/**
 * Colours of the service sheets, cards and controls, read the same three ways as [AppColors].
 */
@Immutable
class ThemeColors {
    val iconTint = TextPrimary
    val serviceValue = TextPrimary
    val chargingButtonStart = Green
    /**
     * This one, stopButtonEnd, plateColor and selectedBackground are written inline and not taken
     * from the palette, so palette changes don't reach them.
     */
    val chargingButtonEnd = Color(0xFF1B5E20)
    val stopButtonStart = Red
    val stopButtonEnd = Color(0xFFB71C1C)
    /**
     * SwitchItem passes this as checkedThumbColor to SwitchDefaults.colors.
     */
    val primary = Blue
    val containerColor = Surface
    val textColor = TextPrimary
    val content = TextPrimary
    val activeTextColor = Blue
    val inactiveTextColor = TextSecondary
    val navigationPrimaryButtonTitle = White

    @JvmField val dividerColor: State<Color> = mutableStateOf(Divider)
    @JvmField val errorTextColor: State<Color> = mutableStateOf(Red)
    @JvmField val plateColor: State<Color> = mutableStateOf(Color(0xFFFFD54F))
    @JvmField val cardColor: State<Color> = mutableStateOf(Surface)
    @JvmField val sheetBackground: State<Color> = mutableStateOf(White)
    @JvmField val dragHandle: State<Color> = mutableStateOf(Disabled)
    @JvmField val dragHandleCompact: State<Color> = mutableStateOf(Divider)
    @JvmField val offStreetContent: State<Color> = mutableStateOf(White)
    @JvmField val offStreetContainer: State<Color> = mutableStateOf(Orange)
    @JvmField val iconColor: State<Color> = mutableStateOf(TextPrimary)
    @JvmField val selectedIconColor: State<Color> = mutableStateOf(Blue)
    /**
     * Shares its name with AppColors.selectedBackground but holds a different colour; that one is
     * DarkBlue.
     */
    @JvmField val selectedBackground: State<Color> = mutableStateOf(Color(0xFFDCE8FA))
    @JvmField val unselectedBackground: State<Color> = mutableStateOf(White)
    @JvmField val activeIconColor: State<Color> = mutableStateOf(Blue)
    @JvmField val inactiveIconColor: State<Color> = mutableStateOf(TextSecondary)
    @JvmField val dotColor: State<Color> = mutableStateOf(Divider)

    /**
     * Each getter returns a palette colour directly, with no State wrapper.
     */
    fun checkedColor(): Color = Blue
    fun uncheckedColor(): Color = Disabled
    fun selectionColor(): Color = DarkBlue
    @JvmName("contentColor")
    fun contentColor(): Color = TextPrimary
    fun dotFillColor(): Color = Blue
}

/**
 * A static local. With no provider, reads get the ThemeColors made by the factory, and changing a
 * provided value recomposes the whole subtree.
 */
@JvmField
val LocalThemeColors = staticCompositionLocalOf { ThemeColors() }

/** Holder the Java screens read the theme colours through. */
object ThemeColorsLocal {
    /**
     * Holds the local itself, not the colours, so Java screens still resolve the value inside a
     * composition.
     */
    @JvmField val local = LocalThemeColors
}
