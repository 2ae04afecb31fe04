package g1

import androidx.compose.ui.text.font.FontWeight

/** Obfuscated holder of [FontWeight]'s companion values: x = Normal, E = Bold, i = Medium. */
object s_2 {
    @JvmField val i: FontWeight = FontWeight.Medium
    @JvmField val x: FontWeight = FontWeight.Normal
    @JvmField val E: FontWeight = FontWeight.Bold
}
