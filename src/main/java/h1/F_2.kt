package h1

import androidx.compose.ui.text.input.VisualTransformation

/** Obfuscated holder of [VisualTransformation.None]: `F_2.a`, the text shown as typed. */
object F_2 {
    @JvmField
    val a: VisualTransformation = VisualTransformation.None
}
