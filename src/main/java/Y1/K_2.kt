package Y1

import android.view.View
import androidx.core.view.ViewCompat

/** androidx.core's ViewCompat statics. */
object K_2 {
    /** ViewCompat.getZ(view): the view's elevation plus its translation on z. */
    @JvmStatic
    fun g(view: View): Float = ViewCompat.getZ(view)
}
