package dc

import androidx.compose.runtime.ProvidableCompositionLocal
import dimens.Dimensions

/** Obfuscated holder of the paddings' composition local: `b_2.a` is [dimens.LocalDimensions]. */
object b_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Dimensions> = dimens.LocalDimensions
}
