/*
 * Defines five private base text styles and shares them among three theme classes, each handed out
 * by its own static CompositionLocal. Like AppColors, the classes expose styles as plain values,
 * getters or read-only State fields. Most entries reuse a base style object; only the bold copies
 * are new.
 */
package theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The base styles give sizes and line heights in sp, so they scale with the user's font size.
 * Changing one changes every entry built from it in all three classes.
 */
private val Body = TextStyle(fontSize = 16.sp, lineHeight = 20.sp)
private val Small = TextStyle(fontSize = 14.sp, lineHeight = 17.sp)
private val Caption = TextStyle(fontSize = 12.sp, lineHeight = 14.sp)
private val Title = TextStyle(fontSize = 24.sp, lineHeight = 29.sp, fontWeight = FontWeight.Bold)
private val Subtitle = TextStyle(fontSize = 18.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)

/** Text styles of the shared components, read as styles, getters or States like [AppColors]. */
@Immutable
class AppTypography {
    val bodySmall = Small
    val titleMedium = Subtitle
    // copy makes a new style: Body's size and line height with bold weight. ThemeTypography.button
    // is an equal but separate copy.
    val bodyBold = Body.copy(fontWeight = FontWeight.Bold)
    val titleBold = Title
    val pinDigit = Title
    val inputText = Body
    val input = Body
    val labelStyle = Small
    val secondaryStyle = Small

    // Declared as State, so they are read-only here. Java callers read these @JvmField fields with
    // getValue().
    @JvmField val searchInput: State<TextStyle> = mutableStateOf(Body)
    @JvmField val captionStyle: State<TextStyle> = mutableStateOf(Caption)
    @JvmField val keyLabelStyle: State<TextStyle> = mutableStateOf(Title)

    fun body(): TextStyle = Body
    fun bodyStyle(): TextStyle = Body
}

@JvmField
val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

/** Text styles of the screens' content blocks. */
@Immutable
class Typography {
    /**
     * These fields share the names of AppTypography members but hold other styles: labelStyle here
     * is Small inside a State, not a plain style.
     */
    @JvmField val titleStyle: State<TextStyle> = mutableStateOf(Subtitle)
    @JvmField val labelStyle: State<TextStyle> = mutableStateOf(Small)

    fun body(): TextStyle = Body
    fun bodyStyle(): TextStyle = Body
}

@JvmField
val LocalTypography = staticCompositionLocalOf { Typography() }

/** Text styles of dialogs, checkboxes and expandable rows; [shape] is the dialogs' shape. */
@Immutable
class ThemeTypography {
    /**
     * The dialogs' shape, 16 dp on every corner, kept in this typography class rather than in
     * AppShapes.
     */
    @JvmField val shape: Shape = RoundedCornerShape(16.dp)
    val body = Body
    val button = Body.copy(fontWeight = FontWeight.Bold)

    fun itemTextStyle(): TextStyle = Body
}

@JvmField
val LocalThemeTypography = staticCompositionLocalOf { ThemeTypography() }

/** Holder the Java dialogs read the typography through. */
object ThemeTypographyLocal {
    /**
     * Holds the CompositionLocal itself, not a ThemeTypography value, so reading the value still
     * needs a composition.
     */
    @JvmField val current = LocalThemeTypography
}
