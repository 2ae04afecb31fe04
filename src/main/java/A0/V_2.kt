package A0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Obfuscated name of [SolidColor]; `V_2(value)` builds it from a packed colour value. */
typealias V_2 = SolidColor

fun V_2(value: Long): SolidColor = SolidColor(Color(value.toULong()))
