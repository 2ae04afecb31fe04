package A0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

/**
 * Obfuscated name of [BlendModeColorFilter]. `o_2(color, blendMode, nativeFilter)` is its
 * constructor with the colour packed and the blend mode as its int value; the public constructor
 * builds the same native filter that the caller passes.
 */
typealias o_2 = BlendModeColorFilter

fun o_2(color: Long, blendMode: Int, nativeFilter: android.graphics.ColorFilter): BlendModeColorFilter =
    BlendModeColorFilter(Color(color.toULong()), blendModes[blendMode])

/** [BlendMode]'s constants in the order of their int values (0 = Clear ... 28 = Luminosity). */
private val blendModes = with(BlendMode) {
    listOf(
        Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus,
        Modulate, Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight,
        Difference, Exclusion, Multiply, Hue, Saturation, Color, Luminosity
    )
}
