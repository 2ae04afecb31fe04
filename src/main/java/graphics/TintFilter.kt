package graphics

import androidx.compose.ui.graphics.ColorFilter

/** Alias of [ColorFilter]; `TintFilter(color, blendMode, nativeFilter)` is a BlendModeColorFilter (see A0.o_2). */
typealias TintFilter = ColorFilter

fun TintFilter(color: ULong, blendMode: Int, nativeFilter: android.graphics.ColorFilter): ColorFilter =
    A0.o_2(color.toLong(), blendMode, nativeFilter)
