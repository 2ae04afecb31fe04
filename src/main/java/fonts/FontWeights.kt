package fonts

import android.content.Context
import android.os.Build

/** Compose UI text's font weight adjustment helper: the user's font weight setting (API 31). */
class FontWeights private constructor() {
    /** The platform's font weight adjustment of [context]'s configuration, 0 before API 31. */
    fun adjustment(context: Context): Int =
        if (Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0

    companion object {
        @JvmField
        val INSTANCE = FontWeights()
    }
}
