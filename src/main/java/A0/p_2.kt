package A0

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Obfuscated name of Compose's BlendModeColorFilterHelper (API 29+), which the library keeps
 * internal: `p_2.a` is its instance and `a(color, blendMode)` creates the platform
 * [BlendModeColorFilter] (Compose's blend mode ints follow [BlendMode]'s order).
 */
object p_2 {
    @JvmField
    val a: p_2 = this

    @RequiresApi(29)
    fun a(color: Long, blendMode: Int): BlendModeColorFilter =
        BlendModeColorFilter(Color(color.toULong()).toArgb(), BlendMode.entries[blendMode])
}
