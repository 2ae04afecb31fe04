package density

import android.content.Context
import androidx.compose.ui.unit.Density

/** Compose's Density(context): the context's display density and font scale. */
object DensityFactory {
    @JvmStatic
    fun fromContext(context: Context): Density = Density(context)
}
