package graphics

import android.graphics.BlendModeColorFilter
import androidx.annotation.RequiresApi

/** Alias of Compose's BlendModeColorFilterHelper (see A0.p_2): create(color, blendMode) builds the platform filter. */
class BlendFilters private constructor() {
    @RequiresApi(29)
    fun create(color: ULong, blendMode: Int): BlendModeColorFilter = A0.p_2.a(color.toLong(), blendMode)

    companion object {
        @JvmField
        val INSTANCE: BlendFilters = BlendFilters()
    }
}
