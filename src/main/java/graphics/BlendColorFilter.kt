package graphics

import androidx.compose.ui.graphics.ColorFilter

/** Alias of a BlendModeColorFilter, built as in [TintFilter]. */
typealias BlendColorFilter = ColorFilter

fun BlendColorFilter(color: ULong, blendMode: Int, nativeFilter: android.graphics.ColorFilter): ColorFilter =
    A0.o_2(color.toLong(), blendMode, nativeFilter)
