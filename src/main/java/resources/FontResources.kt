/*
 * Loads a font resource as a Typeface through AndroidX core's ResourcesCompat.
 */
package resources

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** AndroidX core's ResourcesCompat.getFont. */
object FontResources {
    /**
     * Arguments are reordered into getFont's order: context first, then the id.
     */
    @JvmStatic
    fun load(resId: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, resId)
}
