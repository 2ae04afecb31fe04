/*
 * Holds the app's colour theme, built from one palette in the companion and handed to composables
 * through LocalAppColors. Screens read it in three ways: plain colour properties, getter
 * functions, and @JvmField State fields. The State fields are filled by mutableStateOf but
 * declared as State, so code that uses this type can only read them. Many entries share one
 * palette colour, so a palette change moves every entry built from it.
 */
package theme

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colours. The screens read some of them as plain colours, some through a getter
 * function and some as the State that holds them (the Java screens can only read a State field).
 */
@Immutable
class AppColors {
    /**
     * accent, iconTint and marker all resolve to the same Blue, as do several State fields and
     * getters below.
     */
    val accent = Blue
    val iconColor = TextPrimary
    val iconTint = Blue
    val textPrimary = TextPrimary
    val textSecondary = TextSecondary
    val noPaymentIcon = TextSecondary
    val noPaymentText = TextSecondary
    val parkOffStreet = Purple
    val appliedContent = Green
    val defaultContent = White
    val fieldBackground = Surface
    val containerColor = Surface
    val contentColor = TextPrimary
    val divider = Divider
    val marker = Blue
    val surface = Surface
    /**
     * Blue at 20% alpha. copy builds a new Color, made once per AppColors instance.
     */
    val rippleColor = Blue.copy(alpha = 0.2f)

    @JvmField val background: State<Color> = mutableStateOf(White)
    @JvmField val disabledBackground: State<Color> = mutableStateOf(Disabled)
    @JvmField val selectedBackground: State<Color> = mutableStateOf(DarkBlue)
    @JvmField val disabledContent: State<Color> = mutableStateOf(TextSecondary)
    @JvmField val content: State<Color> = mutableStateOf(White)
    @JvmField val iconInactive: State<Color> = mutableStateOf(TextSecondary)
    @JvmField val iconActive: State<Color> = mutableStateOf(Blue)
    @JvmField val inputText: State<Color> = mutableStateOf(TextPrimary)
    @JvmField val titleColor: State<Color> = mutableStateOf(TextPrimary)
    @JvmField val linkColor: State<Color> = mutableStateOf(Blue)
    @JvmField val listItemBackground: State<Color> = mutableStateOf(Surface)
    @JvmField val listItemText: State<Color> = mutableStateOf(TextPrimary)
    @JvmField val listItemArrow: State<Color> = mutableStateOf(TextSecondary)
    @JvmField val languageItemBackground: State<Color> = mutableStateOf(Surface)
    @JvmField val languageItemContent: State<Color> = mutableStateOf(TextPrimary)
    @JvmField val languageItemSubtitle: State<Color> = mutableStateOf(TextSecondary)
    @JvmField val infoIconColor: State<Color> = mutableStateOf(Blue)
    @JvmField val errorColor: State<Color> = mutableStateOf(Red)
    @JvmField val cursorColor: State<Color> = mutableStateOf(Blue)
    /**
     * Black at 40% alpha. This one is not from the palette, so palette changes don't reach it.
     */
    @JvmField val overlayBackground: State<Color> = mutableStateOf(Color.Black.copy(alpha = 0.4f))
    @JvmField val sheetContainer: State<Color> = mutableStateOf(White)
    @JvmField val disabledOverlay: State<Color> = mutableStateOf(White.copy(alpha = 0.6f))
    @JvmField val keyColor: State<Color> = mutableStateOf(Surface)
    @JvmField val disabledKeyColor: State<Color> = mutableStateOf(Disabled)
    @JvmField val inactiveColor: State<Color> = mutableStateOf(Disabled)
    @JvmField val successColor: State<Color> = mutableStateOf(Green)
    @JvmField val warningColor: State<Color> = mutableStateOf(Orange)
    @JvmField val newsColor: State<Color> = mutableStateOf(Blue)

    /**
     * The getters return palette colours directly, not the State fields. dividerColor() gives the
     * same colour as divider.
     */
    fun dividerColor(): Color = Divider
    fun accentColor(): Color = Blue
    fun surfaceColor(): Color = Surface
    fun onSurfaceColor(): Color = TextPrimary
    fun selectedColor(): Color = Blue
    fun tileBackground(): Color = Surface
    fun selectedIconTint(): Color = Blue

    /** Filled button: white text on the accent, grey when disabled. */
    fun buttonColors(): ButtonColors = ButtonColors(Blue, White, Disabled, TextSecondary)

    /**
     * Every colour in this class comes from this palette, and ThemeColors imports it too. The
     * palette lives in the companion, so each colour is made once and not once per instance.
     */
    companion object {
        val Blue = Color(0xFF1E6FD9)
        val DarkBlue = Color(0xFF0F4C9E)
        val Green = Color(0xFF2E7D32)
        val Red = Color(0xFFD32F2F)
        val Purple = Color(0xFF6A3FB5)
        val Orange = Color(0xFFE67E22)
        val White = Color(0xFFFFFFFF)
        val Surface = Color(0xFFF2F4F7)
        val Divider = Color(0xFFDADDE2)
        val Disabled = Color(0xFFC4C7CC)
        val TextPrimary = Color(0xFF1A1C1F)
        val TextSecondary = Color(0xFF6B7078)
    }
}

/**
 * A static local: with no provider, reads get the AppColors made by the factory. If a provided
 * value changes, the whole provided subtree recomposes, not only the composables that read it.
 */
@JvmField
val LocalAppColors = staticCompositionLocalOf { AppColors() }
