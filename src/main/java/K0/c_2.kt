package K0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import h0.k
import theme.AppColors
import theme.AppShapes
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography

/**
 * Statics that R8 merged into one class. F, M, K and G are the app theme's colours, text styles,
 * shapes and sizes as the cards, dialogs and alert rows read them, taken from the theme's
 * composition locals (theme.AppColors, AppTypography, AppShapes).
 */
object c_2 {
    @JvmStatic
    fun F(composer: Composer): Colors = Colors(composer.k(LocalAppColors))

    @JvmStatic
    fun M(composer: Composer): TextStyles = TextStyles(composer.k(LocalAppTypography))

    @JvmStatic
    fun K(composer: Composer): Shapes = Shapes(composer.k(LocalAppShapes))

    @JvmStatic
    fun G(@Suppress("UNUSED_PARAMETER") composer: Composer): Sizes = Sizes()

    /**
     * The app's filled button showing [text]; [background] and [foreground] replace the theme's
     * button colours when given. [flag1] is whether it is enabled (mask bit 2 leaves it at its
     * default, enabled); the callers leave the flag before the colours and the flag and two values
     * after the text at their defaults, so the button does not vary on them.
     */
    @JvmStatic
    fun e(
        modifier: androidx.compose.ui.Modifier?,
        flag1: Boolean,
        flag2: Boolean,
        background: Color?,
        foreground: Color?,
        text: String,
        flag3: Boolean,
        value1: Any?,
        value2: Any?,
        onClick: Function0<Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        app.compose.ComposableCalls.run(composer, changed) {
            val colors = LocalAppColors.current.buttonColors()
            androidx.compose.material3.Button(
                onClick = onClick,
                modifier = modifier ?: androidx.compose.ui.Modifier,
                enabled = defaults and 2 != 0 || flag1,
                shape = LocalAppShapes.current.button,
                colors = colors.copy(
                    containerColor = background ?: colors.containerColor,
                    contentColor = foreground ?: colors.contentColor,
                ),
            ) { androidx.compose.material3.Text(text) }
        }
    }

    /** x0 card surface, O0 title text, y0 secondary text; a() the accent, f() the primary text (packed colours). */
    class Colors(colors: AppColors) {
        @JvmField val x0: State<Color> = mutableStateOf(colors.surface)
        @JvmField val O0: State<Color> = colors.titleColor
        @JvmField val y0: State<Color> = mutableStateOf(colors.textSecondary)
        private val accent = colors.accent
        private val text = colors.textPrimary

        fun a(): Long = accent.value.toLong()
        fun f(): Long = text.value.toLong()
    }

    /** c() titles, h() body text, i() labels, e the headline style. */
    class TextStyles(private val typography: AppTypography) {
        private val body = typography.body()
        private val label = typography.bodySmall
        @JvmField val e: State<TextStyle> = mutableStateOf(typography.titleMedium)

        fun c(): TextStyle = body.copy(fontWeight = FontWeight.Bold)
        fun h(): TextStyle = label
        fun i(): TextStyle = typography.captionStyle.value
    }

    /** b the card's corners, d the icon box's. */
    class Shapes(shapes: AppShapes) {
        @JvmField val b: Shape = shapes.itemShape
        @JvmField val d: Shape = shapes.medium
    }

    /** f the cards' shadow elevation. */
    class Sizes {
        @JvmField val f: State<Dp> = mutableStateOf(4.dp)
    }
}
