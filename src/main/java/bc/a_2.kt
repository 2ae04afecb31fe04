package bc

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import theme.AppColors

/**
 * Obfuscated name of the app's colours ([AppColors]) as the decompiled screens read them: `c()`
 * the content colour (packed) and the colour States under their short names.
 */
typealias a_2 = AppColors

fun AppColors.c(): Long = contentColor.value.toLong()

/** Title colour. */
val AppColors.d1: State<Color> get() = titleColor

/** Filled button and its content. */
val AppColors.F0: State<Color> get() = selectedBackground
val AppColors.G0: State<Color> get() = content

/** Card and list backgrounds. */
val AppColors.z0: State<Color> get() = listItemBackground
val AppColors.w0: State<Color> get() = listItemBackground
val AppColors.i: State<Color> get() = background
