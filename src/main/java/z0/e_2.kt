package z0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/** Obfuscated name of [RoundRect]: e, f, g, h are its top-left, top-right, bottom-right, bottom-left radii. */
typealias e_2 = RoundRect

val RoundRect.e: CornerRadius get() = topLeftCornerRadius
val RoundRect.f: CornerRadius get() = topRightCornerRadius
val RoundRect.g: CornerRadius get() = bottomRightCornerRadius
val RoundRect.h: CornerRadius get() = bottomLeftCornerRadius
