/*
 * Builds SpanStyle values from the packed arguments the app's text code passes: a colour comes as
 * the raw bits of a Color held in a Long, and a text unit is turned back into a TextUnit through
 * n1.textUnitOf. Two extension properties read back a span style's size and spacing. The two
 * builders differ in which values a caller may leave unset.
 */
package b1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import n1.textUnitOf

/**
 * Obfuscated name of [SpanStyle]: `b` is its fontSize, `h` its letterSpacing. Its constructors
 * take colours and text units packed into Longs; the one with a trailing mask leaves the masked
 * arguments at their defaults, the other takes the foreground as a colour (the library's
 * TextForegroundStyle, see m1.c_2).
 */
typealias y_2 = SpanStyle

val SpanStyle.b: TextUnit get() = fontSize
val SpanStyle.h: TextUnit get() = letterSpacing

/**
 * A set mask bit leaves that argument Unspecified, whatever its Long holds: 0x1 is color, 0x2
 * fontSize, 0x80 letterSpacing and 0x800 background. The nullable arguments go through as given.
 * With mask 0x802, color and letterSpacing are decoded from their Longs, while fontSize and
 * background stay Unspecified.
 */
fun y_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int
): SpanStyle = SpanStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
    fontWeight = fontWeight, fontStyle = fontStyle, fontSynthesis = fontSynthesis, fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else textUnitOf(letterSpacing),
    baselineShift = baselineShift, textGeometricTransform = textGeometricTransform, localeList = localeList,
    background = if (mask and 0x800 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = textDecoration, shadow = shadow
)

/**
 * There is no mask here, so the background Long is always decoded, and an unset background must be
 * passed as the packed bits of Color.Unspecified. letterSpacing already arrives as a TextUnit. The
 * arguments go to SpanStyle by position, so their order must match its constructor's.
 */
fun y_2(
    foreground: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: PlatformSpanStyle?
): SpanStyle = SpanStyle(
    foreground, textUnitOf(fontSize), fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
    letterSpacing, baselineShift, textGeometricTransform, localeList, Color(background.toULong()), textDecoration,
    shadow, platformStyle
)
